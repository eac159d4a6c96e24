package events

/** Takes a signal (TaskDispatcher kind 0 sends one). */
fun interface SignalSink {
    fun send(signal: Any?)
}
