package chat.card

import ai.x.grok.GrokApplication
import android.webkit.WebView
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.ui.callbacks.ChartJsBridge
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/**
 * With Chart.js on, an answer's chart card is drawn by the first commit's chart view: the chart page loads in a web view
 * from the app's pool with its handler, gets the card's Chart.js config, and shows once the page sends its chart.
 */
@RunWith(RobolectricTestRunner::class)
class ChartCardStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun anAnswersChartCardLoadsTheChartPage() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chat = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild)
            .component.conversationLoader()
        until { chat.readonlyState.value.chartJsEnabled }

        chat.sendQuery("chart of sales")
        content.waitFor("You said: chart of sales")
        val card = chat.readonlyState.value.messages.single().feedbackChannel!!.metadata.single() as ChartCard
        val pool = component.chartHostProvider.get()
        var view: WebView? = null
        until { content.capturePng(); view = pool.viewIds.keys.firstOrNull(); view != null }
        val page = shadowOf(view!!)
        assertEquals("https://artifacts.example/chartjs", page.lastLoadedUrl)
        // The page is handed the card's config: a bar of "sales", its letters summed (536).
        until { content.capturePng(); page.lastEvaluatedJavascript?.contains("chartJSConfig") == true }
        assertTrue(card.config, card.config.contains("[536]"))
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("window.postMessage(") &&
            page.lastEvaluatedJavascript.contains("sales") && page.lastEvaluatedJavascript.contains("[536]"))
        // Hidden until the page hands its handler a chart message (the bridge's one callback shows it).
        assertEquals(0f, view!!.alpha)
        (page.getJavascriptInterface("chartHandler") as ChartJsBridge).handleEvent("""{"type":"chart_image"}""")
        until { view!!.alpha == 1f }
        File("target/screen-chart.png").writeBytes(content.capturePng())
    }
}
