package app.state

/** A value read from composition state: Compose's State under the name the callers use. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>
