package app.binding

/** A host's state at the time its content is made, bound to the content's own state (DispatchingLambda kinds 22, 26). */
data class StateBinding(val hostState: app.session.HostState, val state: Any?)
