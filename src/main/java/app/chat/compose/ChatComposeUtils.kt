package app.chat.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.video.model.MediaKind

/** Tabs over the chat's and image page's modes. */
object ChatComposeUtils {
    /** One chip a mode ([modes]), [selected] marked; a tap hands its mode to [onModeChange]. Labels are placeholders. */
    @Composable
    fun ModeTabs(modes: List<MediaKind>, selected: MediaKind, onModeChange: (MediaKind) -> Unit, modifier: Modifier) {
        Row(modifier) {
            modes.forEach { mode ->
                FilterChip(
                    selected = mode == selected,
                    onClick = { onModeChange(mode) },
                    label = {
                        Text(when (mode) {
                            MediaKind.IMAGE -> "Image"
                            MediaKind.VIDEO -> "Video"
                            MediaKind.HD_VIDEO -> "HD"
                            MediaKind.SUGGESTION_VIDEO -> "Suggested"
                        })
                    },
                )
            }
        }
    }
}
