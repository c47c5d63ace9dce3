package app.callbacks

/** Told when the user confirms a yes/no dialog. */
interface ConfirmDialogListener {
    fun onYesClick()
}
