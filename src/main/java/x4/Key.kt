package x4

// Compose UI key input under its shrunk names: c_2 = KeyEvent, a = its platform event.

typealias c_2 = androidx.compose.ui.input.key.KeyEvent

val androidx.compose.ui.input.key.KeyEvent.a: Any get() = nativeKeyEvent
