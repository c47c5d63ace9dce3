/*
 * Marks a VoidCallback over T as a sink, adding no members.
 */
package concurrency.lock

import callback.VoidCallback

interface Sink<T> : VoidCallback<T>
