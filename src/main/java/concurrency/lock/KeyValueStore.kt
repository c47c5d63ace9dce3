package concurrency.lock

/**
 * @param K the key type
 * @param V the value type
 */
interface KeyValueStore<K, V>
