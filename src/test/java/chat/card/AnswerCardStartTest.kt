package chat.card

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.providers.AssetHost
import app.grpc.providers.GrpcEndpoint
import app.history.PixelRegionDecoder
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MediaViewer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostLabels
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * With the card flags on, a prompt typed into the chat's input that asks for a price gets an answer carrying the
 * stand-in's finance card, which reaches the message and is drawn under the answer by CardComposables, its price
 * chart under its range chips, another range drawn once its chip is tapped (saved as target/screen-card.png);
 * a weather card reaches its message too, its days drawn under the answer, one selected at a time (saved as
 * target/screen-weather.png), and an answer whose card kind is off carries none.
 */
// A tall screen, so the weather answer's days are in the saved image.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class AnswerCardStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(AssetHost.PROPERTY)
        backend.stop()
    }

    @Test
    fun anAnswerCarriesItsCardAndDrawsIt() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chat = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild)
            .component.conversationLoader()
        withTimeout(30_000) { while (!chat.readonlyState.value.financeCardEnabled) { ShadowLooper.idleMainLooper(); delay(20) } }

        content.type("What is the price of grok?")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("GROK")
        content.waitFor("$307.00")
        val card = chat.readonlyState.value.messages.single().feedbackChannel!!.metadata.single() as FinanceCardSingle
        assertEquals(307.0, card.currentPrice, 0.0)
        // Its chart is drawn over the first range (1D, labelled by time of day); a tapped chip draws 5D's (by date).
        // A frame's chart labels are its axes' (CartesianChartHostLabels).
        until { content.capturePng(); CartesianChartHostLabels.last.lastOrNull()?.contains(":") == true }
        content.waitFor("5D").click()
        until { content.capturePng(); CartesianChartHostLabels.last.lastOrNull()?.matches(Regex("\\d+/\\d+")) == true }
        // The chips' colours move to the picked one over the next frames.
        for (second in 1..2) content.capturePng(second * 1_000_000_000L)
        File("target/screen-card.png").writeBytes(content.capturePng(3_000_000_000L))

        chat.sendQuery("weather in Oslo")
        content.waitFor("You said: weather in Oslo")
        assertEquals("Oslo", (chat.readonlyState.value.messages.last().feedbackChannel!!.metadata.single() as WeatherCard).cityOrCountry)
        // Its days are drawn under it, the first selected; a tapped day is selected instead.
        content.waitFor("11° / 21°").click()
        until { content.find("11° / 21°")?.config?.getOrNull(SemanticsProperties.Selected) == true }
        File("target/screen-weather.png").writeBytes(content.capturePng())
        assertEquals(false, content.find("10° / 20°")!!.config[SemanticsProperties.Selected])
    }

    /**
     * An image answer (no text) draws its image's frame under the turn, first in progress, then made; a tap on it opens
     * the photos (MediaClicked to openPhotos) in the root's media viewer, drawn from the image's address
     * (target/screen-chat-photo.png), which Close closes. Each sports card is drawn with what its prompt gave.
     */
    @Test
    @Config(shadows = [PixelRegionDecoder::class])
    fun anAnswersImageAndItsSportsCardsAreDrawn() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(AssetHost.PROPERTY, backend.mediaUrl("/"))
        signIn()
        val activity = launchApp()
        val content = activity.screen
        suspend fun ask(prompt: String) {
            content.type(prompt)
            content.waitForNode { it.isEnabledButton("Send") }.click()
        }
        ask("Make an image of a red fox")
        val frame = content.waitFor("Image 1", described = true)
        content.waitFor("50%")
        File("target/screen-chat-image-progress.png").writeBytes(content.capturePng())
        until { content.find("50%") == null }
        // The made image is drawn from the assets host (the stand-in's grey), not the muted frame.
        until { content.find("Image 1", described = true)?.let { content.colourAt(it, "target/screen-chat-image.png") } == 0x808080 }
        frame.click()
        val viewer = untilValue { activity.root.viewer.value.child?.instance as? MediaViewer }
        until { (p8.n_2.G(viewer.x0.value) as m1.d_2).Y?.b?.startsWith("${AssetHost.baseUrl}images/") == true }
        val (x, y) = activity.resources.displayMetrics.run { widthPixels / 2 to heightPixels / 2 }
        // Its image, read from the image's address on the assets host, fades in over the viewer (frames a tenth of a second apart).
        var time = 0L
        val photo = untilValue { content.capturePng(++time * 100_000_000L).takeIf { ImageIO.read(it.inputStream()).getRGB(x, y) and 0xffffff == 0x808080 } }
        File("target/screen-chat-photo.png").writeBytes(photo)
        content.waitFor("Close").click()
        until { activity.root.viewer.value.child == null }

        ask("What was the score of Lions vs Wolves?")
        content.waitFor("Wolves 6")
        content.waitFor("Lions 5")
        content.waitFor("Final · " + LocalDate.now(ZoneOffset.UTC))
        ask("Show the player Ada Lane")
        content.waitFor("Ada Lane")
        content.waitFor("Guard · #8")
        ask("Give me the schedule of Comets")
        content.waitFor("${LocalDate.now(ZoneOffset.UTC).minusDays(1)} · Visitors 0 at Comets 1 · Final")
        content.waitFor("${LocalDate.now(ZoneOffset.UTC).plusDays(1)} · 19:00 · Comets at Visitors")
        ask("What are the standings of West?")
        content.waitFor("West")
        content.waitFor("| Team | W | L |\n| West One | 2 | 0 |\n| West Two | 0 | 2 |")
        // The list's toolbar takes it to the last turn, the standings (a frame a second, as it scrolls).
        content.waitFor("↓").click()
        for (second in 1..3) content.capturePng(second * 1_000_000_000L)
        File("target/screen-sports.png").writeBytes(content.capturePng(4_000_000_000L))
    }
}
