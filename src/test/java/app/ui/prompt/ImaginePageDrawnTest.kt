package app.ui.prompt

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.grok.media.MediaPostRepository
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import auth.Session
import auth.SessionStatus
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
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import pellevo.MediaPostType
import standin.StandInBackend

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
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val posts = app.userComponent!!.imagineMediaNetworkServiceProvider.get() as MediaPostRepository
        posts.createMediaPost(MediaReference("https://assets.cdn.example/fox.png"), MediaPostType.MEDIA_POST_TYPE_IMAGE)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("https://grok.example/imagine")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

        content.waitFor("https://assets.cdn.example/fox.png")
        File("target/screen-image-page.png").writeBytes(content.capturePng())
    }
}
