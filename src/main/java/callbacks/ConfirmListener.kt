/*
 * Callback contract with separate notifications for confirm and cancel.
 */
package callbacks

interface ConfirmListener {
    fun onConfirm()
    fun onCancel()
}
