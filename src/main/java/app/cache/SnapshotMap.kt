/*
 * Holds a map in a volatile field typed as Any and looks values up by key; the companion creates a
 * field updater for that field.
 */
package app.cache

import ac.c_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SnapshotMap<K : c_2, V> {
	@Volatile
	private var current: Any = emptyMap<K, V>()

	@Suppress("UNCHECKED_CAST")
	operator fun get(key: K): V? = (current as Map<K, V>)[key]

	companion object {
		private val currentUpdater = AtomicReferenceFieldUpdater.newUpdater(SnapshotMap::class.java, Any::class.java, "current")
	}
}
