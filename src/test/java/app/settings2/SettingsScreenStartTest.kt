package app.settings2

import ai.x.grok.GrokApplication
import androidx.compose.ui.platform.ComposeView
import app.grpc.providers.GrpcEndpoint
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.home.ChatHomeChild
import app.root.LoginChild
import app.root.MainChild
import app.root.MenuChild
import app.root.RootCallback
import app.settings.GrokSettingsStackComponent
import app.transition.ThemeVariant
import chat.card.until
import chat.card.untilValue
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.find
import chat.card.click

/**
 * The settings page drawn from a signed-in start's menu (target/screen-settings.png, target/screen-recently-deleted.png): a theme chosen there is saved
 * and colours the app at once and after a restart, the haptics, notifications and imagine switches are saved, the recently deleted page opens empty and back returns, and its data controls entry opens
 * the data controls page, where deleting the conversations asks first and, confirmed, deletes them on the backend and
 * leaves a new chat, and signing out brings the login back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theSettingsPageSavesWhatIsChosenOnItAndOpensTheDataControls() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val activity = launchApp()
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        val page = (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.Root).component
        val content = activity.screen

        untilValue { content.find("Theme") }
        val before = corner(content)
        untilValue { content.find("Lights out") }.click()
        untilValue { page.uiState.value.theme == ThemeVariant.LIGHTS_OUT }
        // The app's colours follow the saved theme at once, and after a restart.
        val dark = untilValue { corner(content).takeIf { it != before } }
        val restarted = launchApp()
        untilValue { corner(restarted.screen) == dark }
        // A conversation open in the chat, whose conversations the data controls delete below.
        val chat = ((restarted.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.conversationLoader()
        chat.sendQuery("Hello there")
        until { chat.readonlyState.value.conversationId != null && !chat.readonlyState.value.isStreaming }
        // Text with no colour of its own (the user's message) stands out from the dark theme's background.
        val message = untilValue { restarted.screen.find("Hello there") }.boundsInRoot
        val shot = ImageIO.read(ByteArrayInputStream(restarted.screen.capturePng()))
        val greens = (message.left.toInt() until message.right.toInt()).map { x -> java.awt.Color(shot.getRGB(x, message.center.y.toInt())).green }
        assertTrue(greens.max() - greens.min() > 100)

        untilValue { content.find("Haptic feedback") }.click()
        untilValue { page.uiState.value.enabled }
        untilValue { content.find("Notifications") }.click()
        untilValue { page.uiState.value.active }
        untilValue { content.find("Make a video from an uploaded image") }.click()
        untilValue { runBlocking(Dispatchers.IO) { page.flagStore.flow("imagine_auto_generate_video_on_image_upload_off").first() } }
        untilValue { content.find("Play feed videos automatically") }.click()
        untilValue { runBlocking(Dispatchers.IO) { page.flagStore.flow("imagine_feed_video_auto_play_off").first() } }
        File("target/screen-settings.png").writeBytes(content.capturePng())

        // The recently deleted page has nothing to list; its back arrow returns to settings.
        untilValue { content.find("Recently deleted") }.click()
        untilValue { content.find("Nothing recently deleted") }
        File("target/screen-recently-deleted.png").writeBytes(content.capturePng())
        untilValue { content.find("←") }.click()
        untilValue { settings.stack.value.active.instance is GrokSettingsStackComponent.Child.Root }

        untilValue { content.find("Data controls") }.click()
        assertTrue(settings.stack.value.active.instance is GrokSettingsStackComponent.Child.BriveVel)
        untilValue { content.find("Delete all conversations") }.click()
        // The page's confirmation event opens its dialog; confirmed, the backend deletes them and the page says so.
        untilValue { content.find("Delete all your conversations?") }
        File("target/screen-data-controls.png").writeBytes(content.capturePng())
        untilValue { content.find("OK") }.click()
        untilValue { content.find("Conversations deleted") }
        // The chat left behind is a new one.
        until { chat.readonlyState.value.conversationId == null && chat.readonlyState.value.messages.isEmpty() }
        // Signing out there brings the login back.
        untilValue { content.find("Sign out") }.click()
        untilValue { activity.root.stack.value.active.instance is LoginChild }
        Unit
    }

    /** The colour of the drawn screen's top-left pixel (the app's background). */
    private fun corner(view: ComposeView): Int = ImageIO.read(ByteArrayInputStream(view.capturePng())).getRGB(2, 2)

    /** The drawn node that shows [text], once a frame shows it. */
}
