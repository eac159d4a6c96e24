package app.compose.gesture

// Compose UI's Offset under the name ui/layout/LayoutLambda.kt uses.

typealias GestureOffset = androidx.compose.ui.geometry.Offset
