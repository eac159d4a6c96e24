package insets

// Compose's PaddingValues under the name ActionLambda's indicator kind gives it (its start and end by layout direction
// are in app.ui.callbacks' LayoutNames.kt).
typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
