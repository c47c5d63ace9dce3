/*
 * Holds the cursor, mark, argument index and output builder used while walking a format string
 * against its arguments.
 */
package app.format

internal class FormatParser(val format: String, val args: Array<out Any?>) {
	var pos = 0
	var mark = 0
	var argIndex = -1

	val builder = StringBuilder()

	fun argumentAt(index: Int): Number {
		// Throws if the argument is null or not a Number.
		return args[index]!! as Number
	}

	fun fail(reason: String): Nothing {
		throw IllegalArgumentException("bad format: $reason at ofset ${pos - 1}$format\"")
	}

	override fun toString(): String {
		return builder.toString()
	}
}
