/*
 * Serializes Unit by delegating every KSerializer member to an ObjectSerializer for Unit.
 */
package app.serialization.unsigned

import kotlinx.serialization.KSerializer

internal object UnitSerializer : KSerializer<Unit> by ObjectSerializer(Unit)
