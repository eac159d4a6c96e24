package actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/**
 * A row of three actions (ui.content.ContentLambda case 3). Guess: dismiss, the main action (enabled while [enabled])
 * and a secondary one, in that order; their labels are placeholders.
 */
object ActionRow {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Row(onDismiss: () -> Any?, enabled: Boolean, onConfirm: () -> Any?, modifier: Modifier?, onSecondary: () -> Any?,
                       composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        Row(modifier ?: Modifier) {
            TextButton({ onDismiss() }) { Text("Cancel") }
            TextButton({ onConfirm() }, enabled = enabled) { Text("OK") }
            TextButton({ onSecondary() }) { Text("More") }
        }
    }
    /** An action row (ComposableSwitchLambda's last kind): its content; a tap runs [onClick]. */
    @JvmStatic fun actionRow(modifier: Modifier?, onClick: () -> Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) {
            Row((modifier ?: Modifier).clickable { onClick() }) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
}
