/*
 * Callback contract with one notification for a click.
 */
package callbacks

interface ClickListener {
    fun onClick()
}
