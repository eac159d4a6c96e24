package app.ui.util

import ai.x.grok.R
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode

/** The video mode picker's pieces, called with their composer. */
object ComposeUtilsKt {
    /** One menu row a mode, by its shown name; a click picks the mode ([itemRenderer]) and then closes the menu ([onItemClick]). */
    @JvmStatic
    fun modeOptionList(
        items: List<VideoGenMode>,
        onItemClick: () -> Unit,
        itemRenderer: (VideoGenMode) -> Unit,
        composer: Composer,
        changedFlags: Int,
    ) {
        (@Composable {
            for (mode in items) {
                val name = when (mode) {
                    is VideoMode -> mode.displayName
                    is GalleryItem -> mode.modeDetail ?: stringResource(R.string.video_mode_custom)
                }
                DropdownMenuItem(text = { Text(name) }, onClick = { itemRenderer(mode); onItemClick() })
            }
        } as (Composer, Int) -> Unit)(composer, changedFlags)
    }
}
