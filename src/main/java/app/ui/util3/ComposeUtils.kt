package app.ui.util3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.theme.AppTheme
import icons.ImageIconResource

/** The image page's helpers that its uploads call, and a settings row's leading part: its icon or content beside its title (and description). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ComposeUtils {
    /** An uploaded file's URI (its path on the assets host, as the upload answers it) as the URL it is served under. */
    fun resolveSuffix(fileUri: String): String = "https://assets.cdn.example/$fileUri"

    /** [icon] then [title]; the third, fourth, sixth and seventh arguments are null at every caller, [flag] false. */
    @JvmStatic fun renderTitledIcon(icon: ImageIconResource, title: String, unused2: Any?, unused3: Any?, flag: Boolean, unused5: Any?, unused6: Any?,
                                    composer: Composer, changed: Int) =
        (@Composable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppIcon(icon, null, Modifier.size(20.dp), AppTheme.colors.textPrimary)
                Spacer(Modifier.width(12.dp))
                Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** [content] (a composable, when given) then [title] over [description]; mask bit n keeps the n-th argument's default (none). */
    @JvmStatic fun renderTitle(title: String, unused1: Any?, description: String?, flag: Boolean, content: Any?, unused5: Any?, unused6: Any?,
                               composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (content != null) {
                    unchecked<@Composable () -> Unit>(content)()
                    Spacer(Modifier.width(12.dp))
                }
                Column {
                    Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
                    if (defaults and 4 == 0 && description != null) {
                        Text(description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
