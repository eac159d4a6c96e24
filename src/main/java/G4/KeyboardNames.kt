package G4

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard controller under its shrunk name; b() shows the keyboard. */
typealias R0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.b() = show()
