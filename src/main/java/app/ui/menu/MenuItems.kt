package app.ui.menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.video.model.VideoMenuAction

object MenuItems {
    /** A dropdown entry showing [action]'s label; a tap hands [action] to [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun menuItem(action: VideoMenuAction, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        (@Composable { DropdownMenuItem(text = { Text(action.label) }, onClick = { onClick(action) }) }
            as (Composer, Int) -> Unit)(composer, 0)
    }
}
