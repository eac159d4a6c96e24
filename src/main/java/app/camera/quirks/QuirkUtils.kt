/*
 * Two composables. The first is a video scrubber that follows an ExoPlayer by polling its position
 * once per frame and seeks while it is dragged. The second is a row of chips for choosing a media
 * generation type.
 */
package app.camera.quirks

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import playback.ExoPlayerHolder
import playback.PlaybackController

object QuirkUtils {
    /** The video's scrubber: its position along its duration; dragging seeks. Disabled while the duration is unknown. */
    @Composable
    fun renderVideoScrubber(playbackController: PlaybackController, modifier: Modifier) {
        // The cast throws unless the controller's provider is an ExoPlayerHolder.
        val player = (playbackController.provider as ExoPlayerHolder).player()
        // Recomputed on each recomposition, which the per-frame position updates trigger, so the
        // scrubber becomes enabled once the duration is known.
        val known = player.duration != ExoPlayer.C_TIME_UNSET && player.duration > 0
        // Remembered per player, so a new player starts from its own current position.
        var position by remember(player) { mutableFloatStateOf(player.currentPosition.toFloat()) }
        LaunchedEffect(player) {
            // withFrameNanos suspends until the next frame, so the loop runs once per frame until
            // the player changes or the scrubber leaves composition.
            while (true) {
                withFrameNanos { }
                position = player.currentPosition.toFloat()
            }
        }
        Slider(
            value = if (known) position.coerceIn(0f, player.duration.toFloat()) else 0f,
            onValueChange = { position = it; player.seekTo(it.toLong()) },
            modifier = modifier,
            enabled = known,
            valueRange = 0f..(if (known) player.duration.toFloat() else 1f),
        )
    }
    /** The media type picker (app.compose3.ScreenContentLambda kind 5): a chip each type (MediaTypeMapper's title and icon), the current one selected; a tap hands the type on. */
    @JvmStatic fun renderMediaTypeSelector(type: app.video.model.MediaGenType, onChange: (Any?) -> Any?, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Row(modifier ?: Modifier) {
                // One chip for each entry, in declaration order. A tap hands its entry to onChange
                // even when that entry is already selected.
                app.video.model.MediaGenType.entries.forEach { entry ->
                    androidx.compose.material3.FilterChip(entry == type, { onChange(entry) }, { androidx.compose.material3.Text(app.mediapicker.MediaTypeMapper.TITLE(entry)) }, leadingIcon = { app.icons.AppIcon(app.mediapicker.MediaTypeMapper.ICON(entry), null) })
                }
            }
        }
}
