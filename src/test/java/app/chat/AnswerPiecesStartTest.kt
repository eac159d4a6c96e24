package app.chat

import android.content.Intent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chat.card.click
import chat.card.find
import chat.card.isEnabledButton
import chat.card.launchApp
import chat.card.screen
import chat.card.signIn
import chat.card.type
import chat.card.until
import chat.card.untilValue
import chat.card.waitFor
import chat.card.waitForNode
import java.io.File
import kotlinx.coroutines.runBlocking
import model.HarmfulFeedback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * An answer's pieces on the chat page, from the stand-in's "search for" answer: its tool step ("Searching for …") opens
 * to list the page it found; its citation chip opens that page; its More menu's Report rates it harmful (and the menu
 * closes) and Sources opens its tool step again. A later message's Edit (shown under it once it is long-pressed) puts it back in the input, and
 * Send replaces it with the edited message after the turn before it. Saved as target/screen-chat-pieces.png (xxhdpi, so
 * the icons' words can be read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class AnswerPiecesStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun anAnswersToolStepCitationAndMenuAreUsedAndASentMessageIsEdited() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component
        val controller = chatRoot.conversationLoader()
        suspend fun send(text: String) {
            content.type(text)
            content.waitForNode { it.isEnabledButton("Send") }.click()
            content.waitFor("You said: $text")
        }
        send("search for kotlin")
        val turn = { (chatRoot.stack.value.active.instance as ConversationChild).component.turns().first() }

        // The tool step opens to list the page its search found, and closes again.
        content.waitFor("Searching for kotlin").click()
        content.waitFor("https://search.example/kotlin")
        content.waitFor("Searching for kotlin").click()
        until { content.find("https://search.example/kotlin") == null }

        // The citation chip opens its page.
        content.waitFor("About kotlin").click()
        val opened = untilValue { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://search.example/kotlin", opened.dataString)

        // The answer has sources: its menu is Share, Sources, Report.
        content.waitFor("More", described = true).click()
        content.waitFor("Report").click()
        until { turn().agent!!.feedback == HarmfulFeedback }
        // A picked option closes the menu.
        until { content.find("Report") == null }
        content.waitFor("More", described = true).click()
        content.waitFor("Sources").click()
        content.waitFor("https://search.example/kotlin")
        // Frames a second apart, past the menu's closing animation: the opened tool step.
        var png = ByteArray(0)
        for (frame in 1..3) { ShadowLooper.idleMainLooper(); png = content.capturePng(frame * 1_000_000_000L) }
        File("target/screen-chat-pieces.png").writeBytes(png)

        // A later message is edited: the edited text goes out in its place, after the turn before it.
        send("Hello there")
        content.waitFor("Hello there").let { it.config[SemanticsActions.OnLongClick].action!!.invoke() }
        content.waitFor("Edit", described = true).click()
        // The input holds the message to edit.
        content.waitForNode { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Hello there" }
        content.type("Hello again")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("You said: Hello again")
        until { !controller.readonlyState.value.isStreaming }
        assertEquals(listOf("search for kotlin", "Hello again"), controller.readonlyState.value.messages.map { it.userTurn.message })
        assertEquals(null, content.find("You said: Hello there"))
    }
}
