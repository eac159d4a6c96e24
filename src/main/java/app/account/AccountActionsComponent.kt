package app.account

/** The account-actions dialog (sign out, delete account): confirm runs the action, dismiss closes it. */
interface AccountActionsComponent {
    fun onConfirm()

    fun onDismiss()
}
