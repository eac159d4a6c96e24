package s4

// Compose UI's vector images (androidx.compose.ui.graphics.vector) under the shrunk names the decompiled callers use.

typealias g_2 = androidx.compose.ui.graphics.vector.ImageVector
