/*
 * Declares factories for cache-like objects: the map cache and counter take a Callback, the queue,
 * stack and deque take a VoidCallback, the set and list caches take nothing, and createCache takes
 * a key type, value type and CacheConfig.
 */
package concurrency.lock

import cache.CacheConfig
import callback.Callback
import callback.VoidCallback

interface CacheFactory {
    fun createMapCache(
        callback: Callback<*, *>
    ): Caches.MapCache

    fun createSetCache(): Caches.SetCache

    fun createListCache(): Caches.ListCache

    fun createCounter(
        callback: Callback<*, *>
    ): Caches.Counter

    fun createQueue(
        callback: VoidCallback<*>
    ): Caches.Queue

    fun createStack(
        callback: VoidCallback<*>
    ): Caches.Stack

    fun createDeque(
        callback: VoidCallback<*>
    ): Deque

    fun createCache(
        keyType: KeyType,
        config: CacheConfig,
        valueType: ValueType
    ): Cache
}
