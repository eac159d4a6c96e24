package G4

// Compose UI platform names under the shrunk names the decompiled Kotlin callers use (J0_2 = Clipboard).

typealias J0_2 = androidx.compose.ui.platform.Clipboard

/** The link opener (UriHandler). */
typealias u0_2 = androidx.compose.ui.platform.UriHandler

/** The software keyboard's controller. */
typealias t1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
