package app.component

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.feedback.RemoteConfig
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.history.HistoryListState
import app.history.ListItem
import app.history.OnMediaItemClicked
import app.home.ChatHomeChild
import app.menu.HomePageChild
import app.root.MainChild
import app.root.MenuChild
import app.util3.ViewUtils
import app.video.model.MediaKind
import app.video.model.SuccessVideoState
import app.video.model.findSelectedItem
import auth.Session
import auth.SessionStatus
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
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import pellevo.CreateMediaPostRequest
import pellevo.GenerateVideoRequest
import pellevo.GrpcMediaClient
import pellevo.MediaPostType
import standin.StandInBackend
import standin.StandInImagineSocket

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
        component.featureConfigRepositoryProvider.get()
        component.dataGatewayConfigStoreProvider.get().overrides = RemoteConfig(mapOf("android_imagine_video_deletion_enabled" to true))
        val media = GrpcMediaClient(component.grpcClientProvider.get())
        // The image as a data URI, so the viewer reads its size and shows the video's sound badge.
        val owl = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(StandInImagineSocket.PLACEHOLDER)
        val image = media.CreateMediaPost().execute(CreateMediaPostRequest(owl, MediaPostType.MEDIA_POST_TYPE_IMAGE)).post!!
        val video = media.GenerateVideo().execute(GenerateVideoRequest(image.media_url, "the owl flies", image.id)).post!!
        component.credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        val history = (menu.stack.value.active.instance as HomePageChild).component.history!!
        val listed = untilValue { (history.mediaItems.value as? HistoryListState)?.items?.singleOrNull() }
        history.onEvent(OnMediaItemClicked(ListItem(listed.historyItem, false, true, false)))
        val page = untilValue { activity.root.media.value.child?.instance as? ImagineComponent }
        untilValue { page.uiStateHolder.value.mainMedia?.takeIf { it.displayMode == MediaKind.VIDEO } }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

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
