package l8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A lock row's composables under their shrunk name, called with the composer as app/render/SwitchContent.kt kind 2 calls them. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object a_2 {
    /**
     * The lock row: tapped it runs [onClick], its switch runs [onToggle]; while [showAlert] an alert asks first, its
     * confirm runs [onConfirm] and its dismiss [onDismiss]. [backdrop] is not read. Guess: no file shows it; texts are
     * placeholders.
     */
    @JvmStatic fun j(onClick: () -> Unit, backdrop: ae.r_2, showAlert: Boolean, onDismiss: () -> Unit, onToggle: () -> Unit,
                     onConfirm: () -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Lock", Modifier.weight(1f))
                Switch(checked = false, onCheckedChange = { onToggle() })
            }
            if (showAlert) AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onConfirm) { Text("OK") } },
                dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
            )
        } as (Composer, Int) -> Unit)(composer, 0)

    /** Velocity(x, y), packed (UiDispatchFunction kind 6). */
    @JvmStatic fun z(x: Float, y: Float): Long = androidx.compose.ui.unit.Velocity(x, y).let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
    /** material3's rememberModalBottomSheetState as a sheet starting at [initialValue] (r8/FeedbackEvent.bottomSheet).
     *  Guess: the flags mean the sheet skips its partly expanded state. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun N(initialValue: androidx.compose.material3.SheetValue, composer: Composer, changed: Int): androidx.compose.material3.SheetState =
        (@Composable { androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true) }
            as (Composer, Int) -> androidx.compose.material3.SheetState)(composer, 0)
}
