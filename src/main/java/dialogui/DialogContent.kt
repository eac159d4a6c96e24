/*
 * Lays out a dialog's title and message above a row of three text buttons, each calling its own
 * callback, inside the caller's composer.
 */
package dialogui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer
import dialogs.DialogState

/** A dialog (ComposableDispatcher's last kind): its title and message over its actions. Guess: dismiss, neutral and confirm; labels are placeholders. */
object DialogContent {
    @JvmStatic fun show(state: DialogState, onDismiss: () -> Any?, onNeutral: () -> Any?, onConfirm: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A null modifier falls back to a bare Modifier.
            Column(modifier ?: Modifier) {
                // The title uses titleMedium, and the message keeps the surrounding text style.
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                Text(state.message)
                // The buttons run left to right as dismiss, neutral, then confirm, with no spacing
                // or alignment beyond Row's defaults.
                Row {
                    TextButton({ onDismiss() }) { Text("Cancel") }
                    TextButton({ onNeutral() }) { Text("Later") }
                    TextButton({ onConfirm() }) { Text("OK") }
                }
            }
        }
}
