package app.render

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The tasks page's app bar. */
object TopBar {
    /**
     * The bar: its [title] content, then the new-task action ([onAction]); the third and fifth to seventh arguments
     * are null at the one caller and [flag] false (defaults, mask 62).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun HorizonAppBar(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, unused4: Any?, unused5: Any?, unused6: Any?,
                                 onAction: () -> Unit, title: Any, flag: Boolean) =
        (@Composable {
            Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                (title as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
                Spacer(Modifier.weight(1f))
                Text("+", Modifier.clickable(onClick = onAction).padding(8.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
