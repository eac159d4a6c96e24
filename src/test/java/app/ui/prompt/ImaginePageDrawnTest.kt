package app.ui.prompt

import ai.x.grok.GrokApplication
import app.grok.media.MediaPostRepository
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import media.MediaReference
import org.junit.After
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
 * 0): the public feed's post from the stand-in shows on the page (target/screen-image-page.png).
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
        posts.createMediaPost(MediaReference("https://assets.cdn.example/fox.png"), MediaPostType.MEDIA_POST_TYPE_IMAGE)
        val activity = launchApp("https://grok.example/imagine")
        val content = activity.screen

        content.waitFor("https://assets.cdn.example/fox.png")
        File("target/screen-image-page.png").writeBytes(content.capturePng())
    }
}
