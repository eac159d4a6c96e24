package app.runtime

// The names DispatchingFunction (kinds 14, 18, 19) uses: a colour held in a state, a read recorder, and the
// recomposer's run state (runtime.RecomposeRunner) with its shutdown states.

typealias ColorState = androidx.compose.runtime.State<*>
typealias FlowHolder = runtime.RecomposeRunner
typealias ShutdownState = androidx.compose.runtime.Recomposer.State

/** Records each value read (kind 18). */
fun interface CollectorWrapper {
    fun record(value: Any?)
}
