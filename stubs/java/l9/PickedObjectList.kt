// Stand-in for WorldWind Kotlin's PickedObjectList and PickedObject: what a pick found, top-most first
// (a() = objects; an object's b = userObject, e = isOnTop).
package l9

class PickedObjectList {
    private val objects = ArrayList<PickedObject>()

    fun a(): List<PickedObject> = objects

    fun add(pickedObject: PickedObject) {
        objects.add(pickedObject)
    }

    fun isEmpty() = objects.isEmpty()

    fun contains(userObject: Any) = objects.any { it.b === userObject }
}

class PickedObject(@JvmField val b: Any, val layer: layer.Layer?, @JvmField val e: Boolean)
