package states

// Compose's MutableState and MutableFloatState under the names ActionLambda gives them (setFloat is in
// app.ui.callbacks' LayoutNames.kt).
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
typealias MutableFloatHolder = androidx.compose.runtime.MutableFloatState
