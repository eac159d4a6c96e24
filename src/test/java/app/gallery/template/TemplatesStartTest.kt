/*
 * Signs in, seeds StandInBackend with one template post, launches the app from an imagine link and
 * waits until the template's card is drawn with its image's colour. It then taps the card and
 * polls the selected home page's UI state until an item with that prompt carries an image. The
 * @Before step starts the backend and publishes its gRPC and imagine socket addresses as system
 * properties, and @After clears them and stops it. The post is put into backend.posts before the
 * app launches, so it is already there when the templates first load.
 */
package app.gallery.template

import ai.x.grok.GrokApplication
import app.component.ImagineComponent
import app.di.AppComponent
import app.grok.home.ImageFeedChild
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.root.MainChild
import chat.card.click
import chat.card.colourAt
import chat.card.until
import chat.card.waitFor
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pellevo.MediaPost
import pellevo.MediaPostType
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/**
 * A signed-in start from an imagine link draws the stand-in's templates on the image page (galleryScreen, under the
 * templates flags; target/screen-image-templates.png), and a tapped template's prompt makes its image on the page.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesStartTest {
    private val backend = StandInBackend()

    @Before
    fun start() {
        // backend.start() returns the gRPC address, and it is published before the test builds or
        // launches anything.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
    }

    @After
    fun stop() {
        // System properties are global to the JVM, so both are cleared to keep the next test from
        // inheriting this run's addresses.
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theImagePageShowsTheTemplatesAndATappedOneMakesItsImage() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        // The key matches the post's id, and the template type is what should place it among the
        // templates.
        backend.posts["boat"] = MediaPost(id = "boat", prompt = "a paper boat", media_url = backend.mediaUrl("boat.png"), type = MediaPostType.MEDIA_POST_TYPE_TEMPLATE)
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val content = activity.screen

        content.waitFor("Templates")
        // The returned node is used twice: once to sample its pixel colour and once as the tap
        // target.
        val card = content.waitFor("a paper boat")
        // Its image is drawn from the media host: the stand-in's grey, not the muted frame.
        until { content.colourAt(card, "target/screen-image-templates.png") == 0x808080 }

        card.click()
        // Walks from the root stack's active MainChild to its home pager; each cast fails with
        // ClassCastException if the link did not land there.
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        // The selected page is the item at selectedIndex; the cast assumes the imagine link
        // selected the image feed page.
        val page = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild
        val state = (page.component as ImagineComponent).uiStateHolder
        // Polls for up to 30 seconds, idling the Robolectric main looper on each pass so queued
        // main-thread work runs, with 20 ms sleeps between passes.
        val end = System.currentTimeMillis() + 30_000
        while (state.value.imageFeedState.items.none { it.prompt == "a paper boat" && it.image != null } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Re-checks after the loop, so a timeout ends in an assertion failure instead of a hang.
        assertTrue(state.value.imageFeedState.items.any { it.prompt == "a paper boat" && it.image != null })
    }
}
