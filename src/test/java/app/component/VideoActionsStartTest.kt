package app.component

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.history.openVideoFromHistory
import app.util3.ViewUtils
import app.video.model.MediaKind
import app.video.model.SuccessVideoState
import app.video.model.findSelectedItem
import chat.card.click
import chat.card.untilValue
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import standin.StandInImagineSocket
import chat.card.screen

/**
 * From a signed-in start, a finished video opened from the history in the media viewer is muted with its sound badge,
 * upscaled from the viewer's video menu (its HD copy comes back from the stand-in, target/screen-video-upscaled.png)
 * and shown in HD through the viewer's mode tabs, then deleted with the viewer's delete button: the post goes from the
 * backend and the video from the page.
 */
@RunWith(RobolectricTestRunner::class)
class VideoActionsStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aVideoInTheViewerIsUpscaledThenDeleted() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        // The image as a data URI, so the viewer reads its size and shows the video's sound badge.
        val (activity, _, video, page) = openVideoFromHistory("data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(StandInImagineSocket.PLACEHOLDER))
        untilValue { page.uiStateHolder.value.mainMedia?.takeIf { it.displayMode == MediaKind.VIDEO } }
        val content = activity.screen

        // The sound badge over the finished video mutes it.
        content.waitFor("Sound", described = true).click()
        untilValue { page.uiStateHolder.value.mainMedia?.isVideoMuted }
        content.waitFor("Video options").click()
        content.waitFor("Upscale").click()
        val upscaled = untilValue { (page.uiStateHolder.value.mainMedia?.findSelectedItem() as? SuccessVideoState)?.takeIf { it.hdVideoUrl != null } }
        assertEquals(video.media_url, upscaled.hdVideoUrl)
        File("target/screen-video-upscaled.png").writeBytes(content.capturePng())
        // Its mode tabs now offer the HD copy.
        content.waitFor("HD").click()
        untilValue { page.uiStateHolder.value.mainMedia?.displayMode == MediaKind.HD_VIDEO }

        content.waitFor("Delete", described = true).click()
        untilValue { backend.posts[video.id] == null }
        untilValue { page.uiStateHolder.value.mainMedia?.findSelectedItem() == null }
        // The player is cleared as the video leaves the viewer.
        untilValue { content.capturePng(); ViewUtils.player.player().mediaSource == null }
        Unit
    }
}
