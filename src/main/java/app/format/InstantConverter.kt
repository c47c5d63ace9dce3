/*
 * Maps LocalDateTime, ZonedDateTime, Instant and Date values to d_2; any other value, null
 * included, raises IllegalArgumentException.
 */
package app.format

import bf.d_2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

object InstantConverter {
	/**
	 * LocalDateTime is read in the system default zone, and the first two branches keep only whole
	 * seconds, while Instant and Date keep milliseconds.
	 */
	@JvmStatic
	fun convert(t: Any?): d_2 =
		when (t) {
			is LocalDateTime -> d_2.a(t.atZone(ZoneId.systemDefault()).toEpochSecond())
			is ZonedDateTime -> d_2.a(t.toEpochSecond())
			is Instant -> d_2(Instant.ofEpochMilli(t.toEpochMilli()))
			is Date -> d_2(Instant.ofEpochMilli(t.time))
			else -> throw IllegalArgumentException("Can't convert to LocalDateTime: $t")
		}
}
