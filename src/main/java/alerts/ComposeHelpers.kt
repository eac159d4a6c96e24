/*
 * Lays out an alert as a column: its title in the theme's medium title style, its message, then a
 * row with the dismiss and confirm buttons.
 */
package alerts

import alertmodel.AlertModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.transition.AnimatedSharedScope
import app.ui.compose.inComposer

/** An alert (ComposableDispatcher kind 24): its title and message over dismiss and confirm. */
object ComposeHelpers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun AlertContent(scope: AnimatedSharedScope, alert: AlertModel, onConfirm: () -> Any?, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A null modifier falls back to the plain Modifier.
            Column(modifier ?: Modifier) {
                Text(alert.title, style = MaterialTheme.typography.titleMedium)
                Text(alert.message)
                Row {
                    // Each button calls its lambda and drops the returned value, and dismiss sits
                    // first at the row's start.
                    TextButton({ onDismiss() }) { Text(alert.dismissLabel) }
                    TextButton({ onConfirm() }) { Text(alert.confirmLabel) }
                }
            }
        }
}
