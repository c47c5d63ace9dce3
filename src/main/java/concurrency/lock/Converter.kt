/*
 * Marks a Callback from P to R as a converter, adding no members.
 */
package concurrency.lock

import callback.Callback

interface Converter<P, R> : Callback<P, R>
