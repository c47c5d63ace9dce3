/*
 * Splits a double into a signed mantissa and a base-10 exponent, keeping both as text, and rounds
 * the mantissa text to a given length, possibly raising the exponent by one.
 */
package app.format

import androidx.room.p_2
import qb.g
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

/**
 * A double split into a decimal mantissa and exponent, as in scientific notation x.ye.
 */
internal class ScientificNumber(value: Double) {
	val mantissa: Double
	var exponent: Int = 0
		private set

	val mantissaText: String
	var exponentText = ""

	init {
		val magnitude = abs(value)

		// toInt truncates toward zero, so below 1 the exponent comes out one too high and is
		// lowered: 0.05 gives log10 -1.30, then -1, then -2, so the mantissa is 5.0.
		setExponent(log10(magnitude).toInt())
		if (log10(magnitude) < exponent) setExponent(exponent - 1)

		val scaled = magnitude / 10.0.pow(exponent.toDouble())
		mantissa = if (value < 0) -scaled else scaled
		mantissaText = mantissa.toString()
		exponentText = "" + exponent
	}

	fun setExponent(exponent: Int) {
		this.exponent = exponent
		this.exponentText = "" + this.exponent
	}

	override fun toString(): String {
		return mantissa.toString() + "" + exponent
	}

	companion object {

		/** Cuts the mantissa text to [places] characters and rounds on the digit that follows. */
		@JvmStatic
		fun round(number: ScientificNumber, places: Int): String {
			val t = number.mantissaText
			val s = 0.until(if (places > t.length) t.length else places)
			val builder = StringBuilder(t.slice(s))

			if (builder.length == t.length) return builder.toString()
			var c = t[builder.length]

			// A '.' just after the cut is skipped, so "9.87" cut to 1 place rounds on '8'.
			if (c == '.') {
				if (builder.length + 1 >= t.length)
					return builder.toString()
				c = t[builder.length + 1]
			}

			if ("56789".contains(c)) {
				val result: g<String, Boolean> = p_2.D(builder, builder.length, builder.length - 1, true)
				val ret = result.i

				if (!result.m)
					return ret

				// The new exponent is written back into number, and the point moves one place
				// left, so "10.0" becomes "1.00".
				number.setExponent(number.exponent + 1)
				val loc = ret.indexOf('.')
				if (loc == -1) return ret
				return StringBuilder(ret)
						.deleteCharAt(loc)
						.insert(loc - 1, '.')
						.toString()
			}

			return builder.toString()
		}
	}
}
