package j3

// Compose foundation's gestures (androidx.compose.foundation.gestures) under the shrunk names the decompiled callers use.

typealias u0_2 = androidx.compose.foundation.gestures.Orientation
