/*
 * Returns the calling thread's ThreadLocalRandom from d, overriding a_2.
 */
package app.random

import fc.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadRandom : a_2() {
	override fun d(): Random = ThreadLocalRandom.current()
}
