package app.subscription

/** The subscription dialog: subscribe, dismiss, or restore an earlier purchase. */
interface SubscriptionDialogComponent {
    fun onConfirm()

    fun onDismiss()

    fun onRestore()
}
