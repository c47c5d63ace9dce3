/*
 * Backs a delegated property with a stored value and an overridable hook called before each
 * assignment.
 */
package property.delegate

import kotlin.reflect.KProperty

/**
 * A simple model for observable properties.
 */
open class ObservableProperty<V>(var value: V) {
    open fun beforeChange(property: KProperty<*>) {

    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>) =
        this.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Runs before the store, so an override still reads the old value.
        this.beforeChange(property)
        this.value = value
    }
}
