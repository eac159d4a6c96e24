package app.chat

import ai.x.grok.GrokApplication
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.places.map.ItemContentLambda
import app.theme.ThemedContent
import java.io.File
import app.di.AppComponent
import app.grok.home.ChatChild
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.searchsuggestions.QueryMode
import app.searchsuggestions.SearchSuggestion
import chat.card.UserMessage
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.until

/** Typing in the chat page's input gets typeahead suggestions from the backend (job 11). */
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
        val main = (activity.root.stack.value.active.instance as MainChild).component
        val chat = ((main.pager.pagerState.value as ChildPages<*, *>).items[0].instance as ChatChild).component as ChatComponent
        val controller = (main.stack.value.active.instance as ChatHomeChild).component.conversationLoader()

        chat.handleEvent(OnSendClicked(UserMessage(message = "Hello there", selected = false)))
        until { !controller.readonlyState.value.isStreaming }
        chat.handleEvent(OnQueryChanged("H"))
        chat.handleEvent(OnQueryChanged("Hel"))
        // The endpoint's completion and the streamed one are the same prompt: one suggestion stays.
        val expected = listOf(SearchSuggestion("Hello there", 3, QueryMode.BING))
        until { chat.suggestions.state.value.searchSuggestions == expected }
        // The suggestions drawn as the suggestion list's rows (ItemContentLambda case 2); a tap hands its suggestion on.
        val tapped = mutableListOf<Any?>()
        val suggestions = chat.suggestions.state.value.searchSuggestions
        val scene = ImageComposeScene(400, 120) {
            CompositionLocalProvider(LocalContext provides app, LocalConfiguration provides app.resources.configuration) {
                ThemedContent(null) {
                    LazyColumn { items(suggestions.size) { ItemContentLambda(suggestions, 2, { tapped += it })(this, it, currentComposer, 0) } }
                }
            }
        }
        File("target/typeahead.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.sendPointerEvent(PointerEventType.Press, Offset(40f, 20f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(40f, 20f))
        scene.render()
        scene.close()
        assertEquals(expected, tapped)
        chat.handleEvent(OnQueryChanged("Bye"))
        until { chat.suggestions.state.value.searchSuggestions.isEmpty() }
        assertEquals(emptyList<SearchSuggestion>(), chat.suggestions.state.value.searchSuggestions)
    }
}
