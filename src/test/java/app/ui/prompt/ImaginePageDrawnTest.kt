package app.ui.prompt

import ai.x.grok.GrokApplication
import app.grok.media.MediaPostRepository
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import chat.card.colourAt
import chat.card.find
import chat.card.until
import kotlinx.coroutines.runBlocking
import media.MediaReference
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.MediaPostType
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/**
 * A signed-in start from an imagine link draws the home pager's image page with its body (ImagineContentLambda kind
 * 0): the public feed's post from the stand-in is drawn on the page as the image its media host serves
 * (target/screen-image-page.png).
 */
@RunWith(RobolectricTestRunner::class)
class ImaginePageDrawnTest {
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

    @Test
    fun theImagePageDrawsTheFeedsPostsFromTheStart() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val posts = app.userComponent!!.imagineMediaNetworkServiceProvider.get() as MediaPostRepository
        val fox = backend.mediaUrl("fox.png")
        posts.createMediaPost(MediaReference(fox), MediaPostType.MEDIA_POST_TYPE_IMAGE)
        val content = launchApp("https://grok.example/imagine").screen

        until { content.find(fox, described = true)?.let { content.colourAt(it, "target/screen-image-page.png") } == 0x808080 }
        assertNull(content.find(fox))
    }
}
