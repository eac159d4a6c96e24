package app.network

/** A request's state: [ioFailed] is set when it failed with an IOException (MultiLambda's last kind). */
class RequestState {
    @JvmField var ioFailed: Boolean = false
}
