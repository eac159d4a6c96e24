package chat.card

import ai.x.grok.GrokApplication
import android.content.Intent
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * With the places card on, a prompt asking for places gets an answer carrying the stand-in's places card, drawn under
 * the answer by PlacesScreen (its places over their map; saved as target/screen-places.png); a tapped place opens in
 * a maps app.
 */
// A tall screen, so the whole card (its map and the places under it) is in the saved image.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class PlacesCardStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aPlacesAnswerDrawsItsPlacesOverTheMap() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chat = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild)
            .component.conversationLoader()
        withTimeout(30_000) { while (!chat.readonlyState.value.placesCardEnabled) { ShadowLooper.idleMainLooper(); delay(20) } }

        chat.sendQuery("places in Oslo")
        content.waitFor("Oslo place 1")
        val card = chat.readonlyState.value.messages.single().feedbackChannel!!.metadata.single() as PlacesCard
        assertEquals(listOf("Oslo place 1", "Oslo place 2"), card.places.map { it.displayName })
        File("target/screen-places.png").writeBytes(content.capturePng())

        content.waitFor("Oslo place 1").click()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(card.places.first().googleMapsUri, opened.data.toString())
    }

}
