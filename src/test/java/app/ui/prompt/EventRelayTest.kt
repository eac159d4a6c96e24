package app.ui.prompt

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import app.component.ImagineComponent
import app.di.AppComponent
import app.grok.home.ImageFeedChild
import app.grok.imagine.OnMediaGenPromptSend
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.root.MainChild
import app.video.model.MediaGenType
import auth.Session
import auth.SessionStatus
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/** The prompt panel's actions, relayed to the image page's component, do the component's own jobs. */
@RunWith(RobolectricTestRunner::class)
class EventRelayTest {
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

    private suspend fun imaginePage(): ImagineComponent {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("https://grok.example/imagine")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        val page = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild
        return page.component as ImagineComponent
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun aPromptSentFromThePanelMakesAnImage() = runBlocking {
        val page = imaginePage()
        EventRelay(page, 0)(OnMediaGenPromptSend("a green heron", false, MediaGenType.IMAGE))
        await { page.uiStateHolder.value.imageFeedState.items.any { it.prompt == "a green heron" && it.image != null } }
    }
}
