/*
 * Callback contract notified when a dialog shows and when it is dismissed.
 */
package callbacks

interface DialogListener {
    fun onShow()
    fun onDismiss()
}
