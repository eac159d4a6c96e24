package chat.card

import android.content.Intent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.IncorrectFeedback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * An answer's share and dislike on the chat page: share opens the system's chooser with the conversation's share link
 * from the backend; dislike opens its reasons, and the reason picked rates the answer.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerActionsStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun anAnswerIsSharedAndDisliked() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val activity = launchApp()
        val content = activity.screen
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

        chatRoot.conversationLoader().sendQuery("Hello there")
        content.waitFor("You said: Hello there")
        content.waitFor("Share", described = true).click()
        val chooser = withTimeout(30_000) {
            var found: Intent? = null
            while (found == null) {
                ShadowLooper.idleMainLooper()
                found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                if (found == null) delay(20)
            }
            found
        }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, Regex(".*/share/[0-9a-f-]+").matches(shared))

        content.waitFor("Dislike", described = true).click()
        content.waitFor("Incorrect").click()
        val chat = (chatRoot.stack.value.active.instance as app.chat.ConversationChild).component
        until { chat.turns().single().agent!!.feedback != null }
        assertEquals(IncorrectFeedback, chat.turns().single().agent!!.feedback)
        File("target/screen-chat-actions.png").writeBytes(content.capturePng())
    }
}
