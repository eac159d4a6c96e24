package G4

// Compose UI platform names under the shrunk names the decompiled Kotlin callers use (J0_2 = Clipboard).

typealias J0_2 = androidx.compose.ui.platform.Clipboard
