package chat.card

import android.content.Intent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/** The Share button under an answer on the signed-in start's chat page opens the share sheet with the conversation's share link. */
@RunWith(RobolectricTestRunner::class)
class ShareFromAnswerTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun sharingFromAnAnswerOpensTheShareSheetWithTheConversationsLink() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val activity = launchApp()
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component
        val content = activity.screen
        chatRoot.conversationLoader().sendQuery("Hello there")
        content.waitFor("You said: Hello there")

        content.waitFor("Share", described = true).click()
        // The first start may also ask for permissions (the screen's own requests); the chooser comes among the started activities.
        val chooser = withTimeout(30_000) { var i = shadowOf(activity).nextStartedActivity; while (i?.action != Intent.ACTION_CHOOSER) { ShadowLooper.idleMainLooper(); delay(20); i = shadowOf(activity).nextStartedActivity }; i }

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith(System.getProperty(GrpcEndpoint.PROPERTY).trimEnd('/') + "/share/"))
    }
}
