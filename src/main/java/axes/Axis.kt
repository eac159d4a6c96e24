package axes

// Compose foundation's Orientation under the name ActionLambda's swipe kind gives it (Horizontal, Vertical).
typealias Axis = androidx.compose.foundation.gestures.Orientation
