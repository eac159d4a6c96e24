package app.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup

/** A menu shown in a popup over the box that holds it; tapping outside dismisses it. */
class MenuPopup(private val menu: @Composable () -> Unit) {
    @Composable
    fun Content(onDismiss: () -> Unit) {
        Popup(onDismissRequest = onDismiss) { menu() }
    }
}
