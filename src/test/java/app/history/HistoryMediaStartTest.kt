package app.history

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.component.ImagineComponent
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.home.ChatHomeChild
import app.menu.HomePageChild
import app.root.MainChild
import app.root.MenuChild
import app.util3.ViewUtils
import app.video.model.MediaKind
import auth.Session
import auth.SessionStatus
import chat.card.click
import chat.card.untilValue
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * From a signed-in start the menu's history lists the user's generated video; the media chosen there opens alone on
 * the image page over the root's screens, drawn by its page body's detail (the media viewer,
 * target/screen-media-detail.png), where the video plays on the player; the viewer's close closes it and clears the player.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryMediaStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aMediaChosenInTheHistoryOpensAloneAndItsVideoPlays() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // A photo's post and the video made from it, as the image page makes them.
        val media = GrpcMediaClient(app.component<AppComponent>().grpcClientProvider.get())
        val image = media.CreateMediaPost().execute(CreateMediaPostRequest("https://assets.cdn.example/users/uploads/owl.png", MediaPostType.MEDIA_POST_TYPE_IMAGE)).post!!
        val video = media.GenerateVideo().execute(GenerateVideoRequest(image.media_url, "the owl flies", image.id)).post!!
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        val history = (menu.stack.value.active.instance as HomePageChild).component.history!!

        val listed = untilValue { (history.mediaItems.value as? HistoryListState)?.items?.singleOrNull() }
        assertEquals(video.id, listed.historyItem.id)
        history.onEvent(OnMediaItemClicked(ListItem(listed.historyItem, false, true, false)))
        val page = untilValue { activity.root.media.value.child?.instance as? ImagineComponent }
        val shown = untilValue { page.uiStateHolder.value.mainMedia?.takeIf { it.displayMode == MediaKind.VIDEO } }
        assertTrue(page.uiStateHolder.value.displaySingleMedia)
        assertEquals(image.media_url, shown.imageWithPrompt.image.url)

        // Drawn over the menu: the video plays on the viewer's player.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        untilValue { content.capturePng(); ViewUtils.player.player().mediaSource?.uri == video.media_url }
        assertTrue(ViewUtils.player.player().isPrepared)
        File("target/screen-media-detail.png").writeBytes(content.capturePng())
        // Its close closes it, back to the menu; the player is cleared as the video leaves.
        content.waitFor("Cancel", described = true).click()
        untilValue { activity.root.media.value.child == null }
        untilValue { content.capturePng(); ViewUtils.player.player().mediaSource == null }
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }

}
