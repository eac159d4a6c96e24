package app.component

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.grok.home.ImageFeedChild
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.root.MainChild
import app.video.model.ShareDestination
import com.arkivanov.decompose.router.pages.ChildPages
import feed.ImageFeedEvent
import kotlinx.coroutines.runBlocking
import media.FeedMediaContent
import mediasource.MediaSource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import standin.StandInImagineSocket
import chat.card.signIn
import chat.card.launchApp
import chat.card.until
import chat.card.untilValue
import chat.card.click
import chat.card.pickFile
import chat.card.screen
import chat.card.waitFor
import chat.card.type
import app.history.openVideoFromHistory
import app.video.model.ImageWithPrompt
import app.video.model.MediaKind
import app.video.model.SuccessVideoState
import app.video.model.findSelectedItem

/** Media on the image page is shared from the start: its link copied, or through the system share sheet. */
@RunWith(RobolectricTestRunner::class)
class ImagineShareStartTest {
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

    /** Starts signed in from an imagine link and, [withPhoto], animates a picked photo; the activity and the image page. */
    private suspend fun imagePageWithAPhoto(withPhoto: Boolean = true): Pair<GrokActivity, ImagineComponent> {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        val page = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild
        val component = page.component as ImagineComponent
        if (!withPhoto) return activity to component
        val photo = java.io.File(app.filesDir, "share.png").apply { writeBytes(StandInImagineSocket.PLACEHOLDER) }
        // The photo is picked through the page's drawn upload button.
        activity.screen.waitFor("upload photo", described = true).click()
        activity.pickFile(Uri.fromFile(photo))
        until { component.uiStateHolder.value.mainMedia?.postId != null }
        return activity to component
    }

    /** What the share sheet was opened with: the chooser's intent, among what the activity started (the start also asks for permissions). */
    private suspend fun GrokActivity.sharedIntent(): Intent =
        untilValue { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test
    fun anImagesLinkIsCopied() = runBlocking {
        val (activity, page) = imagePageWithAPhoto()
        val item = page.uiStateHolder.value.mainMedia!!.imageWithPrompt
        page.onEvent(ImageFeedEvent.ShareImageEvent(FeedMediaContent.Media(ShareDestination.CopyLink), item, null, MediaSource.Feed))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        until { clipboard.primaryClip?.getItemAt(0)?.text?.contains("/imagine/post/") == true }
    }

    /** The drawn Share over a media opened from the history shares its image (the post's) as a content URI the receiving app reads. */
    @Test
    fun anImageSharedFromTheDrawnShareIsReadableByTheReceivingApp() = runBlocking {
        val activity = openVideoFromHistory(backend.mediaUrl("/images/owl.png")).activity
        activity.screen.waitFor("Share", described = true).click()
        val shared = activity.sharedIntent()
        assertEquals("image/*", shared.type)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(StandInImagineSocket.PLACEHOLDER, activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        // Closed, the viewer clears the shared player, which the next test's viewer takes up.
        activity.screen.waitFor("Cancel", described = true).click()
        until { activity.screen.capturePng(); app.util3.ViewUtils.player.player().mediaSource == null }
    }

    /** A generated image of the feed, which no post holds, is shared as the image the socket gave. */
    @Test
    fun aGeneratedImageIsSharedAsTheImageTheSocketGave() = runBlocking {
        val (activity, page) = imagePageWithAPhoto(withPhoto = false)
        activity.screen.type("a red fox")
        activity.screen.waitFor("send", described = true).click()
        val item = untilValue { page.uiStateHolder.value.imageFeedState.items.firstNotNullOfOrNull { it.image } }
        page.onEvent(ImageFeedEvent.ShareImageEvent(FeedMediaContent.Media(ShareDestination.SystemShare), ImageWithPrompt(item, "a red fox"), null, MediaSource.Feed))
        val uri = activity.sharedIntent().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(StandInImagineSocket.PLACEHOLDER, activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    /** A video shared through the system sheet goes as a content URI that the receiving app reads through the app's provider. */
    @Test
    fun aVideoSharedThroughTheSystemSheetIsReadableByTheReceivingApp() = runBlocking {
        val (activity, _, video, page) = openVideoFromHistory("https://assets.example/owl.png")
        val shown = untilValue { page.uiStateHolder.value.mainMedia?.takeIf { it.displayMode == MediaKind.VIDEO } }
        val state = shown.findSelectedItem() as SuccessVideoState
        page.onEvent(ImageFeedEvent.ShareImageEvent(FeedMediaContent.Media(ShareDestination.SystemShare), shown.imageWithPrompt, state, MediaSource.Feed))
        val uri = activity.sharedIntent().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(video.prompt, activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })
    }
}
