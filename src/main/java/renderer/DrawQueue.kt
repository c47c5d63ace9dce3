/*
 * Growable array of reusable entries, each pairing a Drawable with its weight, priority and
 * insertion order. clear releases every target but keeps the entry objects for reuse, and it
 * resets the cursor that consumers use to step through live entries.
 */
package renderer

import kotlin.math.max

class DrawQueue {
    var slots = arrayOfNulls<QueueEntry>(this.size)
    var size = 0
    var cursor = 0
    val slotPool = SlotPool()

    fun clear() {
        for (i in 0 until this.size) {
            val slot = this.slots[i]
            if (slot != null) {
                slot.target?.release()
                slot.target = null
            }
        }
        this.size = 0
        this.cursor = 0
    }

    fun add(target: Drawable, weight: Int, priority: Double) {
        val size = this.slots.size
        if (size == this.size) {
            // Grows by half the current length, with a minimum of 12: length 0 becomes 12, and 12
            // becomes 18.
            val grown = arrayOfNulls<QueueEntry>(max(size shr 1, 12) + size)
            this.slots.copyInto(grown)
            this.slots = grown
        }
        var slot = this.slots[this.size]
        if (slot == null) {
            slot = QueueEntry()
            this.slots[this.size] = slot
        }
        val i = this.size++
        slot.target = target
        slot.weight = weight
        slot.priority = priority
        slot.order = i
    }

    class QueueEntry {
        var target: Drawable? = null
        var weight = 1
        var priority = 0.0
        var order = 0
    }
}
