/*
 * Composes VideoPlayer inside a ComposeView, with an ExoPlayer behind a PlayerHolder and a
 * controller on that holder, then flips a Compose state flag to remove it. While it is shown, the
 * player must hold a MergingMediaSource of the video and audio URIs in that order and be prepared.
 * The controller must report that same source. Once the composable is removed, the player's source
 * and the controller's current source must both be null.
 */
package app.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MergingMediaSource
import app.theme.ThemedContent
import controls.ControlsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import player.PlayerHolder
import player.VideoPlayerController
import java.io.File

/** The video player's composables (VideoComposables): a video with its own audio plays through the shared player, which is cleared once it leaves. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun aVideoWithItsAudioPlaysUntilItLeaves() {
        val player = ExoPlayer()
        val holder = PlayerHolder(player)
        val controller = VideoPlayerController(holder)
        var shown by mutableStateOf(true)
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            ThemedContent(null) {
                if (shown) VideoComposablesProvider.newInstance(holder).VideoPlayer(
                    "https://assets.cdn.example/v.mp4", "https://assets.cdn.example/a.m4a", "v1", "https://assets.cdn.example/v.png",
                    ControlsState(isOverlayVisible = true, isScrubberVisible = true), ContentScale.Fit, Modifier.fillMaxSize(), controller,
                )
            }
        }
        // Runs main-looper work so composition and the player setup it starts finish before the
        // asserts.
        ShadowLooper.idleMainLooper()
        File("target/video-player.png").writeBytes(view.capturePng())
        val source = player.mediaSource as MergingMediaSource
        assertEquals(listOf("https://assets.cdn.example/v.mp4", "https://assets.cdn.example/a.m4a"), source.mediaSources.map { it.uri })
        assertTrue(player.isPrepared)
        assertEquals(source, controller.currentSource.get())

        // With shown false, VideoPlayer leaves the content on the next recomposition; the view is
        // drawn again and the looper idled so that this happens before the null checks.
        shown = false
        view.capturePng()
        ShadowLooper.idleMainLooper()
        assertNull(player.mediaSource)
        assertNull(controller.currentSource.get())
        view.disposeComposition()
    }
}
