package chat.card

import android.content.ClipboardManager
import model.PositiveFeedback
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/**
 * The chat page of a signed-in start draws the conversation (BoxWithConstraintsContent): an answer streamed from the
 * stand-in shows under its message with its actions and follow-up: copy puts it on the clipboard, like rates it, a click
 * on the follow-up sends it and regenerate answers the last message again, unrated; saved as target/screen-chat.png.
 * An answer that breaks off shows its error and is asked for again; a message the backend can't be reached for shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPageStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        runCatching { backend.stop() }
    }

    @Test
    fun theChatPageShowsTheAnswerAndItsFollowUpSendsOn() = runBlocking<Unit> {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

        chatRoot.conversationLoader().sendQuery("Hello there")
        val followUp = content.waitFor("Tell me more about Hello there")
        content.waitFor("You said: Hello there")
        content.waitFor("Copy", described = true).click()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("You said: Hello there", clipboard.primaryClip!!.getItemAt(0).text.trim())
        content.waitFor("Like", described = true).click()
        assertEquals(PositiveFeedback, chatRoot.conversationChat().turns().single().agent!!.feedback)
        // The row is drawn again with the rating: a liked answer offers no Dislike.
        until { content.capturePng(1_000_000_000L); content.find("Dislike", described = true) == null }

        followUp.click()
        content.waitFor("You said: Tell me more about Hello there")
        assertEquals(2, chatRoot.conversationLoader().readonlyState.value.messages.size)
        // The follow-up's answer is disliked (the liked answer shows no Dislike).
        content.waitFor("Dislike", described = true).click()
        content.waitFor("Incorrect").click()
        until { chatRoot.conversationChat().turns().last().agent!!.feedback != null }

        // Regenerating the last answer answers its message again, in its place, with no rating yet.
        val before = chatRoot.conversationChat().turns().last().agent!!.responseId!!
        content.waitFor("Regenerate", described = true).click()
        val controller = chatRoot.conversationLoader()
        until { !(controller.readonlyState.value.messages.last().feedbackChannel?.modelResponse?.response_id.let { it == null || it == before }) }
        assertEquals(2, controller.readonlyState.value.messages.size)
        assertEquals("You said: Tell me more about Hello there", chatRoot.conversationChat().turns().last().agent!!.text.trim())
        assertNull(chatRoot.conversationChat().turns().last().agent!!.feedback)
        content.waitFor("Tell me more about Tell me more about Hello there")
        File("target/screen-chat.png").writeBytes(content.capturePng())

        // An answer that breaks off keeps its words, says so, and can be asked for again.
        backend.breakAnswers = true
        controller.sendQuery("Cut short")
        content.waitFor("Something went wrong. Try again.")
        assertEquals("You said: Cut", chatRoot.conversationChat().turns().last().agent!!.text.trim())
        backend.breakAnswers = false
        content.waitFor("Regenerate", described = true).click()
        content.waitFor("You said: Cut short")

        // With the backend gone, a message's answer is the error that says so.
        backend.stop()
        controller.sendQuery("Once more")
        content.waitFor("No connection. Check your network and try again.")
        // A second failed message (its id is as blank as the first's) gets a row of its own.
        controller.sendQuery("And again")
        content.waitFor("And again")
        assertNotNull(content.find("Once more"))
    }

    private fun app.chat.ChatRootComponent.conversationChat() = (stack.value.active.instance as app.chat.ConversationChild).component
}
