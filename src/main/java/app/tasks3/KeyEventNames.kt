@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.tasks3

import android.view.KeyEvent
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState

// The core text field's key handling under the project names its callers use (IndexedItemCallback kinds 16 and 17):
// q0_2 = LegacyTextFieldState (a() its handle state, c its keyboard controller); P0_2.a(keyCode, event) tells whether
// the platform event has that key code; e0_2.c(event) whether it cancels a selection (back released).

typealias q0_2 = LegacyTextFieldState

fun LegacyTextFieldState.a(): HandleState = handleState

val LegacyTextFieldState.c get() = keyboardController

object P0_2 {
    @JvmStatic fun a(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}

object e0_2 {
    @JvmStatic fun c(event: KeyEvent): Boolean = event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
}
