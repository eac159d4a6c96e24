package chat.card

import android.content.Intent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.compose.ui.semantics.SemanticsNode
import model.IncorrectFeedback
import model.PositiveFeedback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * An answer's share and dislike on the chat page: share opens the system's chooser with the conversation's share link
 * from the backend; like fills its icon (target/screen-chat-liked.png) and a second tap takes it back; dislike opens its
 * reasons, and the reason picked rates the answer. Drawn at xxhdpi, so the icons' words can be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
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

        val controller = chatRoot.conversationLoader()
        controller.sendQuery("Hello there")
        content.waitFor("You said: Hello there")
        // The answer's actions come in (AnimatedVisibility) once it has finished; frames a second apart run that through.
        until { controller.readonlyState.value.messages.single().feedbackChannel?.modelResponse != null }
        var time = 0L
        fun frame() = content.capturePng(++time * 1_000_000_000L)
        repeat(3) { ShadowLooper.idleMainLooper(); frame() }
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

        val chat = (chatRoot.stack.value.active.instance as app.chat.ConversationChild).component
        val like = content.waitFor("Like", described = true)
        val plain = like.pixels(frame())
        like.click()
        until { chat.turns().single().agent!!.feedback == PositiveFeedback }
        // The filled like is drawn apart from the plain one.
        val liked = untilValue { frame().takeUnless { like.pixels(it).contentEquals(plain) } }
        File("target/screen-chat-liked.png").writeBytes(liked)
        content.waitFor("Like", described = true).click()
        until { chat.turns().single().agent!!.feedback == null }

        content.waitFor("Dislike", described = true).click()
        content.waitFor("Incorrect").click()
        until { chat.turns().single().agent!!.feedback != null }
        assertEquals(IncorrectFeedback, chat.turns().single().agent!!.feedback)
        // Frames a second apart, past the row's item animations: the filled dislike comes in and the like goes.
        var png = ByteArray(0)
        repeat(3) { ShadowLooper.idleMainLooper(); png = frame() }
        File("target/screen-chat-actions.png").writeBytes(png)
    }
}

/** The pixels of [png] (a capture of the screen) inside the node's bounds. */
private fun SemanticsNode.pixels(png: ByteArray): IntArray = boundsInRoot.let {
    ImageIO.read(png.inputStream()).getRGB(it.left.toInt(), it.top.toInt(), it.width.toInt(), it.height.toInt(), null, 0, it.width.toInt())
}
