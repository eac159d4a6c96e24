package app.voice

/** A read-only reference to a state's current value. */
class StateRef(private val state: androidx.compose.runtime.State<Any?>) {
    fun get(): Any? = state.value
}
