package list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** Pieces of the app's lists. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ListItems {
    /** A list section's header: its title in the theme's caption style and secondary colour, over the section's items. */
    @JvmStatic fun sectionHeader(title: String, composer: Composer, changed: Int) =
        (@Composable {
            Text(
                title,
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.textStyles.caption1,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
}
