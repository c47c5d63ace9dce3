package concurrency.lock

/**
 *    Lockable
 *
 *    The [Lockable] interface (not to be confused with the closely named [java.util.concurrent.locks.Lock] interface)
 * exposes a lock that can be acquired and released.
 *
 * This interface defines 2 methods,
 *      [lock]      in which the lock is acquired,
 *      [unlock]    in which the lock is released
 */
interface Lockable {

    /**
     *    lock a lock
     */
    fun lock()

    /**
     *    unlock a lock
     *
     * Releases the lock acquired by [lock].
     */
    fun unlock()
}
