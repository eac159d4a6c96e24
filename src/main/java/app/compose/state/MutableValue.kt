package app.compose.state

// Compose runtime's MutableState under the name ui/layout/LayoutLambda.kt uses.

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
