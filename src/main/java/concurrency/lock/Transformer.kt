package concurrency.lock

import callback.Callback

/**
 * A [Callback] that consumes a value of one type and returns a value of a possibly different type.
 */
interface Transformer<P, R> : Callback<P, R>
