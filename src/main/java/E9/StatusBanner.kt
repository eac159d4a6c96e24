@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package E9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.ImageIconResource

/**
 * A status banner (f_2.g): its icon, title and secondary line, tapped through [onClick]; a retry button while
 * [showRetry] (it runs [onAction]). [onDismiss] and the three trailing slots are not drawn (no file shows them).
 */
object StatusBanner {
    @JvmStatic fun draw(
        title: String, modifier: Modifier?, subtitle: String?, icon: ImageIconResource?, showRetry: Boolean, action: Any?,
        onDismiss: Function0<*>?, onAction: Function0<*>?, onClick: Function0<*>?, slot1: Any?, slot2: Any?, slot3: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = (@Composable {
        Row(
            (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable { onClick() } else Modifier).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) AppIcon(icon, null)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
            if (showRetry && onAction != null) TextButton(onClick = { onAction() }) { Text("Retry") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
