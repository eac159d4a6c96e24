package p4

// androidx.compose.ui.graphics.layer under the shrunk names the decompiled Kotlin callers use.

typealias e_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
