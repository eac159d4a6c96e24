/*
 * Drives MediaShareController's copy-link share inside a Robolectric app wired to a local backend,
 * then checks the link left on the clipboard. Each test starts the backend, points GrpcEndpoint at
 * it and signs in before taking a controller from the user component. shareLink then waits on the
 * controller's effects for ShareCompleted while it pumps the main looper.
 */
package app.imagine.share

import ai.x.grok.GrokApplication
import android.content.ClipboardManager
import android.content.Context
import app.grok.media.MediaPostRepository
import app.grpc.providers.GrpcEndpoint
import app.video.model.Attachment
import app.video.model.GenerationType
import app.video.model.ImageWithPrompt
import app.video.model.Share
import app.video.model.ShareDestination
import app.video.model.SuccessVideoState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import media.MediaReference
import mediasource.MediaSource
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pellevo.MediaPostType
import result.Success
import standin.StandInBackend
import chat.card.signIn

/** Copy a media's link through the signed-in user's share controller, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MediaShareControllerTest {
    private val backend = StandInBackend()
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication
    private lateinit var controller: MediaShareController

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        runBlocking { signIn() }
        // userComponent is read with !!, so the sign-in above has to happen first.
        controller = app.userComponent!!.mediaShareControllerFactory.get()
    }

    @After
    fun stop() {
        // System properties are JVM-wide, so clearing it keeps this backend's address out of later
        // tests.
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Returns the text of the clipboard's first item, or null when there is no clip or the item
     * has no text.
     */
    private fun clipboardText() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private suspend fun shareLink(image: ImageWithPrompt, video: SuccessVideoState?) = coroutineScope {
        // The waiter is subscribed before share is called, so it is already collecting while share
        // runs.
        val done = async(start = CoroutineStart.UNDISPATCHED) { controller.effects.first { it == ShareCompleted } }
        controller.share(Share(ShareDestination.CopyLink), image, video, MediaSource.Feed, false)
        // The main looper keeps running while the share may post to it.
        withTimeout(30_000) { while (!done.isCompleted) { ShadowLooper.idleMainLooper(); delay(10) } }
    }

    @Test
    fun videoLinkIsCopied() = runBlocking<Unit> {
        val network = app.userComponent!!.imagineMediaNetworkServiceProvider.get() as MediaPostRepository
        // The cast to Success fails the test if the backend doesn't create the post.
        val post = (network.createMediaPost(MediaReference("https://assets.cdn.example/cat.mp4"), MediaPostType.MEDIA_POST_TYPE_VIDEO) as Success).value
        // post.value is passed twice in the video state, and the assertion expects the copied link
        // to end with /imagine/post/ followed by that id.
        val video = SuccessVideoState(post.value, "https://assets.cdn.example/cat.mp4", null, emptyList(), "https://assets.cdn.example/cat.png", null, null, null, post.value, videoGenType = GenerationType.IMAGE_TO_VIDEO)
        shareLink(ImageWithPrompt(Attachment("https://assets.cdn.example/cat.png", "img-1"), "a cat"), video)
        assertTrue(clipboardText().orEmpty().endsWith("/imagine/post/${post.value}"))
    }

    @Test
    fun imageWithoutPostIsPostedFirst() = runBlocking<Unit> {
        shareLink(ImageWithPrompt(Attachment("https://assets.cdn.example/dog.png", "img-2"), "a dog"), null)
        // The link names the post the share made for the image.
        assertTrue(clipboardText().orEmpty().contains("/imagine/post/"))
    }
}
