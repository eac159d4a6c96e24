package app.dialogs

/** A dialog asking to confirm an action. */
interface ConfirmationDialogComponent {
    fun onConfirm()
}

/** A dialog that only informs; dismissing closes it. */
interface InfoDialogComponent {
    fun onDismiss()
}
