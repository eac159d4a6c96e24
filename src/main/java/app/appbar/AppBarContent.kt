package app.appbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.icons.AppIcon
import app.navigation.AppBarModel

/** The app bar's parts, called with the composer as the decompiled callers do. */
object AppBarContent {
    /** The model's actions, each an icon button (in the caller's row). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun actions(model: AppBarModel, composer: Composer, changed: Int) =
        (@Composable {
            for (action in model.actions) {
                IconButton(onClick = action.onClick) { AppIcon(action.icon, action.label) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
