/*
 * Forwards Lockable calls to a java.util.concurrent Lock, defaulting to a new ReentrantLock;
 * unlock is final, lock may be overridden.
 */
package concurrency.lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock): Lockable {
    constructor(): this(ReentrantLock())

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
