/*
 * Marks a VoidCallback over T as a source, adding no members.
 */
package concurrency.lock

import callback.VoidCallback

interface Source<T> : VoidCallback<T>
