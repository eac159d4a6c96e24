package app.ui.prompt

import app.component.ImagineComponent
import app.grok.home.ImageFeedChild
import app.grok.imagine.OnMediaGenPromptSend
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.root.MainChild
import app.video.model.MediaGenType
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.until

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
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        val page = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild
        return page.component as ImagineComponent
    }

    @Test
    fun aPromptSentFromThePanelMakesAnImage() = runBlocking {
        val page = imaginePage()
        EventRelay(page, 0)(OnMediaGenPromptSend("a green heron", false, MediaGenType.IMAGE))
        until { page.uiStateHolder.value.imageFeedState.items.any { it.prompt == "a green heron" && it.image != null } }
    }
}
