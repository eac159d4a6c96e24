package app.state

import androidx.compose.runtime.getValue
import ai.x.grok.GrokApplication
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.component.ImagineComponent
import app.grok.home.ImageFeedChild
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.imagine.MediaAction
import app.imagine.MediaViewerEvent
import app.root.MainChild
import app.theme.ThemedContent
import app.transition.AnimatedSharedScope
import app.util3.ViewUtils
import app.video.model.MediaKind
import app.video.model.SuccessVideoState
import chat.card.click
import chat.card.untilValue
import chat.card.waitFor
import com.arkivanov.decompose.router.pages.ChildPages
import dev.chrisbanes.haze.HazeState
import feed.ImageFeedEvent
import input.MediaInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import standin.StandInImagineSocket
import java.io.File
import chat.card.signIn
import chat.card.launchApp
import chat.card.until

/** The image page's media viewer (MediaPreviewComposables) over the page's own state: a video made there plays in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class MediaPreviewTest {
    private val backend = StandInBackend()

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun aVideoMadeOnTheImagePagePlaysInThePreview() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        // Starting from an imagine link opens the main screen on the image page.
        val activity = launchApp("https://grok.example/imagine")
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        // The pager's selected page is expected to be the image feed, and its component is cast to
        // ImagineComponent to reach its state and events.
        val page = ((pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild).component as ImagineComponent
        // A photo picked on the page is uploaded and animated.
        val photo = File(app.filesDir, "owl.png").apply { writeBytes(StandInImagineSocket.PLACEHOLDER) }
        page.onEvent(ImageFeedEvent.ImagePickerMediaSelected(MediaInput(Uri.fromFile(photo).toString())))
        // The wait ends once any of the main media's video generations has succeeded.
        until { page.uiStateHolder.value.mainMedia?.videoGenerations?.all()?.any { it is SuccessVideoState } == true }
        val video = page.uiStateHolder.value.mainMedia!!.videoGenerations.all().first { it is SuccessVideoState } as SuccessVideoState

        // The viewer's two callbacks fill these lists, so each tap below can be checked against
        // what it emitted.
        val actions = mutableListOf<MediaAction>()
        val events = mutableListOf<MediaViewerEvent>()
        val view = ComposeView(activity)
        // SharedTransitionLayout and AnimatedVisibility(true) supply the two scopes that
        // AnimatedSharedScope needs to show the item. The state is collected from the page, so the
        // viewer follows it live.
        view.setContent {
            ThemedContent(null) {
                val state by page.uiStateHolder.collectAsState()
                SharedTransitionLayout {
                    AnimatedVisibility(true) {
                        AnimatedSharedScope(this@SharedTransitionLayout, this)
                            .showMediaItem(state.mainMedia!!, state, HazeState(), PaddingValues(), { actions += it }, { events += it })
                    }
                }
            }
        }
        // The finished video is the one shown: it plays on the gallery's player.
        view.waitFor("Video").click()
        // Tapping "Video" emits only a display-mode event and no action.
        assertEquals(listOf<MediaViewerEvent>(MediaViewerEvent.SelectDisplayMode(MediaKind.VIDEO)), events)
        // Each poll captures a frame so composition runs, until the shared player's source is the
        // finished video's URL.
        untilValue { view.capturePng(); ViewUtils.player.player().mediaSource?.uri == video.videoUrl }
        assertTrue(ViewUtils.player.player().isPrepared)
        File("target/media-preview.png").writeBytes(view.capturePng())
        // Its actions come out of the viewer: like, and the video menu's extend.
        view.waitFor("Like", described = true).click()
        view.waitFor("Video options").click()
        view.waitFor("Extend").click()
        // Only Like and Extend were tapped, and they come out in tap order. Opening the video menu
        // adds no action.
        assertEquals(listOf(MediaAction.Like, MediaAction.Extend), actions)
        // The standalone composition is disposed, since it isn't tied to the activity's content.
        view.disposeComposition()
    }
}
