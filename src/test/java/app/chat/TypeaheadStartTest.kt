package app.chat

import ai.x.grok.GrokApplication
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import app.di.AppComponent
import app.grok.home.ChatChild
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.searchsuggestions.QueryMode
import app.searchsuggestions.SearchSuggestion
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import chat.card.click
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.type
import chat.card.until
import chat.card.waitFor
import chat.card.waitForNode
import chat.card.isEnabledButton

/**
 * Typing in the chat page's input gets typeahead suggestions from the backend, listed under the input (job 11); a
 * tapped suggestion is sent as the query and its answer streams (saved as target/typeahead.png).
 */
@RunWith(RobolectricTestRunner::class)
class TypeaheadStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun typingInTheChatSuggestsAnEarlierPrompt() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val main = (activity.root.stack.value.active.instance as MainChild).component
        val chat = ((main.pager.pagerState.value as ChildPages<*, *>).items[0].instance as ChatChild).component as ChatComponent
        val controller = (main.stack.value.active.instance as ChatHomeChild).component.conversationLoader()

        content.type("Hello there")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("You said: Hello there")
        content.type("Hel")
        // The endpoint's completion and the streamed one are the same prompt: once both have answered, one suggestion
        // stays (the endpoint's), drawn as its row.
        until { chat.suggestions.state.value.searchSuggestions == listOf(SearchSuggestion("Hello there", 3, QueryMode.BING)) }
        val row = content.waitForNode { it.isEnabledButton("Hello there") && SemanticsActions.OnClick in it.config }
        // Frames a second apart, so the row has faded in (animateItem).
        File("target/typeahead.png").writeBytes((1..3).map { ShadowLooper.idleMainLooper(); content.capturePng(it * 1_000_000_000L) }.last())
        row.click()
        until { controller.readonlyState.value.messages.size == 2 && !controller.readonlyState.value.isStreaming }
        assertEquals("Hello there", controller.readonlyState.value.messages.last().userTurn.message)
        assertEquals("You said: Hello there", controller.readonlyState.value.messages.last().feedbackChannel!!.message.trim())
        assertEquals("", chat.query.value)
        // The query went with its suggestion's mode.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "CHAT_MESSAGE_SENT" in it.msg && "suggestionUsed=bing" in it.msg })
        content.type("Bye")
        until { chat.suggestions.state.value.searchSuggestions.isEmpty() }
    }
}
