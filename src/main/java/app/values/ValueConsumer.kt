package app.values

/** Takes a value handed on (DispatchingFunction kind 0 hands it wrapped). */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
