package actions

/** A callback without arguments (Kotlin's Function0) as ReferenceDispatcher casts a host's slot to it. */
typealias Callback0 = () -> Unit
