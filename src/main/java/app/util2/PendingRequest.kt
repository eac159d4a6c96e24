package app.util2

/** A request a kind-0 StateHolder waits on: [value] is asked, the answer goes to one of the callbacks. */
class PendingRequest(
    val value: Any?,
    val onResult: (Any?) -> Unit,
    val onError: (Throwable) -> Unit,
    val onCancel: () -> Unit,
)
