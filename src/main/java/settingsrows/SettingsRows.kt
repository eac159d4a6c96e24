/*
 * Draws a settings row from plain values inside inComposer. The switch shows only what checked
 * says, so a toggle appears only once the caller passes the new value back.
 */
package settingsrows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.compose.inComposer

/** A settings row with a switch: its title over its summary, the switch at the end handing its new value to [onChange]. */
object SettingsRows {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SwitchRow(title: String, modifier: Modifier?, summary: String?, icon: Any?, checked: Boolean, disabled: Boolean,
                             onChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        // A null modifier falls back to Modifier; the padding comes after the caller's modifier,
        // so it sits inside it.
        Row((modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the texts all the width the switch leaves, which keeps the switch
            // at the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.textPrimary)
                // With a null summary the title stands alone.
                if (summary != null) Text(summary, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
            }
            // A disabled row's switch is greyed out and does not call onChange.
            Switch(checked, onChange, enabled = !disabled)
        }
    }
}
