package G4

// Compose UI platform names under the shrunk names the decompiled Kotlin callers use (J0_2 = Clipboard).

typealias J0_2 = androidx.compose.ui.platform.Clipboard

/** The link opener (UriHandler). */
typealias u0_2 = androidx.compose.ui.platform.UriHandler

/** The software keyboard's controller. */
typealias t1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
// The window's focus as a text field reads it: H1_2/h1_2 = WindowInfo, a() isWindowFocused.
typealias H1_2 = androidx.compose.ui.platform.WindowInfo
typealias h1_2 = androidx.compose.ui.platform.WindowInfo
fun androidx.compose.ui.platform.WindowInfo.a(): Boolean = isWindowFocused
