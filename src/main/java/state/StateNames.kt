package state

/** Compose's state holders under the names the NavHost's and date input's handlers use. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableState<T> = androidx.compose.runtime.State<T>
