package runtime

/** A mutable state of any value (Compose's MutableState). */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
