package detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.grok.imagine.MediaGenState
import app.state.showMediaItem
import app.video.model.MainMedia
import dev.chrisbanes.haze.HazeState
import nav.ScreenNavigator
import screens.ScreenHost

/** The image page's detail screen: one media shown on its own. */
object DetailScreens {
    /**
     * The [media] shown on its own within [padding]: the first commit's media viewer (app/state/MediaPreviewComposables.kt
     * `showMediaItem`, whose events are MediaViewerEvent) in the page's shared-transition scope [host], over the page's
     * [state]: its actions, its image or its finished video on the player, and its preview. Its viewer events and media
     * actions go to [onMediaEvent] (k0_2.i0, made for this media). Guess: the navigation and [onEvent] are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun mediaDetail(
        host: ScreenHost,
        media: MainMedia,
        state: MediaGenState,
        navigator: ScreenNavigator,
        padding: androidx.compose.foundation.layout.PaddingValues,
        onMediaEvent: (Any?) -> Any?,
        onEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = (@Composable {
        val blur = remember { HazeState() }
        host.showMediaItem(media, state, blur, padding, { onMediaEvent(it) }, { onMediaEvent(it) })
    } as (Composer, Int) -> Unit)(composer, 0)
}
