/*
 * Shows a Material confirmation dialog whose two buttons call onConfirm and onDismiss. The
 * composable lambda is invoked directly against the given composer.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A confirmation dialog (SwitchedComposableLambda case 4): [text], confirm runs [onConfirm], dismiss [onDismiss]; button labels are placeholders. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConfirmDialog(onConfirm: () -> Any?, onDismiss: () -> Any?, modifier: Modifier, text: String, composer: Composer, changed: Int) =
    (@Composable {
        // Tapping outside the dialog or pressing back calls onDismiss, the same as the dismiss
        // button. Neither button closes the dialog, so it stays on screen until the caller stops
        // composing it.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm() }) { Text("OK") } },
            dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } },
            text = { Text(text) },
            modifier = modifier,
        )
    } as (Composer, Int) -> Unit)(composer, 0)
