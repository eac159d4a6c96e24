package app.chat

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.Manifest
import android.provider.MediaStore
import app.voice.ConnectionState
import app.voice.DefaultGrokVoiceController
import app.voice.SessionInfo
import app.di.AppComponent
import app.grok.home.ChatChild
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chat.card.UserMessage
import chat.card.click
import chat.card.find
import chat.card.waitFor
import java.io.ByteArrayInputStream
import java.io.File
import com.arkivanov.decompose.router.pages.ChildPages
import cyrivel.CyriVelComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import chat.card.launchApp
import chat.card.screen
import chat.card.signIn
import chat.card.type
import chat.card.until
import chat.card.untilValue
import chat.card.waitForNode
import chat.card.isEnabledButton

/** The chat page's chat screen (ChatComponent), as a signed-in start builds it under the home pager; a message goes out through its drawn input. */
@RunWith(RobolectricTestRunner::class)
class ChatComponentStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private fun start(): GrokActivity {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        runBlocking { signIn() }
        return launchApp()
    }

    private fun GrokActivity.chat(): ChatComponent {
        val pages = (root.stack.value.active.instance as MainChild).component.pager.pagerState.value as ChildPages<*, *>
        return (pages.items[0].instance as ChatChild).component as ChatComponent
    }

    private fun GrokActivity.controller() =
        ((root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.conversationLoader()

    @Test
    fun aMessageSentFromTheChatScreenStreamsItsAnswerOntoThePage() = runBlocking {
        val activity = start()
        val content = activity.screen

        // Typed into the drawn input and sent with its button.
        content.type("Hello there")
        content.waitForNode { it.isEnabledButton("Send") }
        File("target/screen-chat-input.png").writeBytes(content.capturePng())
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("You said: Hello there")
        assertFalse(activity.controller().readonlyState.value.isStreaming)
        assertEquals("Hello there", activity.controller().readonlyState.value.messages.single().userTurn.message)
        assertEquals("", activity.chat().query.value)
        File("target/screen-chat-send.png").writeBytes(content.capturePng())
    }

    @Test
    fun aFileAndAPhotoFromTheCameraAttachedInTheInputGoOutWithTheMessage() = runBlocking {
        val activity = start()
        val content = activity.screen

        // The input's attach opens its options, whose Files asks the document picker for a PDF or an image; the one picked waits in the input.
        content.waitFor("Attach").click()
        content.waitFor("Files").click()
        shadowOf(activity.contentResolver).registerInputStream(Uri.parse("content://files.example/doc/1"), ByteArrayInputStream("%PDF-1.4".toByteArray()))
        val request = activity.pickDocument(Uri.parse("content://files.example/doc/1"))
        assertEquals(listOf("application/pdf", "image/*"), request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertEquals(listOf("content://files.example/doc/1"), activity.inputAttachments())
        // The input draws it in its attachment row (attachment/AttachmentRow.kt) with its remove mark.
        content.waitForNode { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Remove attachment") }
        File("target/screen-chat-attachment.png").writeBytes(content.capturePng())
        // The input sends its text with the pending attachments.
        content.type("What is this?")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("You said: What is this?")
        // The file went up first (the backend takes no file it wasn't sent), and the turn still shows it.
        assertEquals("%PDF-1.4", backend.uploads.values.single().content.utf8())
        assertEquals(listOf("content://files.example/doc/1"), activity.controller().readonlyState.value.messages.single().userTurn.fileAttachments.map { it.id })
        // The input lets the sent file go, so the next message doesn't carry it again.
        until { activity.chat().state.value.pendingAttachments.isEmpty() }
        // Camera takes a photo, as the image page does; it waits in the input and goes up with the next message.
        content.waitFor("Attach").click()
        content.waitFor("Camera").click()
        val camera = untilValue { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(photo)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        until { activity.inputAttachments().lastOrNull() == photo.toString() }
        content.type("And this photo?")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        content.waitFor("You said: And this photo?")
        assertEquals(listOf<Byte>(1, 2, 3), backend.uploads.values.last().content.toByteArray().toList())
        // A file that can't be read is told as a failed send: its turn stays, with the error.
        content.waitFor("Attach").click()
        content.waitFor("Files").click()
        activity.pickDocument(Uri.parse("content://files.example/doc/2"))
        content.type("And this?")
        content.waitForNode { it.isEnabledButton("Send") }.click()
        until { activity.controller().readonlyState.value.messages.lastOrNull()?.takeIf { it.userTurn.message == "And this?" }?.error != null }
    }

    /** Answers the activity's next request to the document picker with [uri]; returns the request. */
    private suspend fun GrokActivity.pickDocument(uri: Uri): Intent {
        val request = untilValue { shadowOf(this).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_OPEN_DOCUMENT } }
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return request.intent
    }

    @Test
    fun theInputsVoiceOpensVoiceModeAndVideoTheImagePageSetToVideo() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        val activity = start()
        val content = activity.screen
        val voice = app.userComponent!!.grokVoiceSessionProvider.get() as DefaultGrokVoiceController

        // Voice opens voice mode, as the voice link does: the session connects and the voice screen takes the page.
        content.waitFor("Attach").click()
        content.waitFor("Voice").click()
        until { voice.state.value.connectionState == ConnectionState.Connected }
        content.waitFor("Mute")
        voice.disconnect(SessionInfo.Navigation)
        // Video opens the image page with its switch set to Video.
        content.waitFor("Attach").click()
        content.waitFor("Video").click()
        content.waitForNode { it.shows("Video") && it.config.getOrNull(SemanticsProperties.Selected) == true }
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager.pagerState.value as ChildPages<*, *>
        assertEquals(1, pager.selectedIndex)
        File("target/screen-chat-video.png").writeBytes(content.capturePng())
    }

    @Test
    fun theInputsCustomizeOptionOpensTheResponseStylePageWhereAChoiceIsSaved() = runBlocking {
        val activity = start()
        val content = activity.screen
        val saved = { backend.systemPrompts["Bearer user-1"] }

        // Attach opens the options grid in a sheet; its Customize opens the page, listing the backend's presets.
        // The sheet slides in: frames a second apart let its animation end.
        content.customize {
            for (second in 1..2) content.capturePng(second * 1_000_000_000L)
            File("target/screen-chat-options.png").writeBytes(content.capturePng(3_000_000_000L))
        }
        content.waitFor("Socratic")
        // The sheet slides out: frames a second apart let its animation end.
        for (second in 4..5) content.capturePng(second * 1_000_000_000L)
        File("target/screen-customize.png").writeBytes(content.capturePng(6_000_000_000L))
        // A preset chosen and saved: the backend holds it, and the page closes.
        content.waitFor("Formal").click()
        content.waitFor("Save").click()
        until { saved()?.selected_id == "formal" }
        // Reopened, the page shows the saved choice; the switch turns on the custom prompt, saved empty as it is.
        content.customize()
        content.waitForNode { it.shows("Formal") && it.config.getOrNull(SemanticsProperties.Selected) == true }
        content.waitForNode { SemanticsProperties.ToggleableState in it.config }.click()
        content.waitFor("Save").click()
        until { saved()?.custom?.prompt == "" && saved()?.selected_id == saved()?.custom?.system_prompt_id }
        // A custom prompt written in its field is saved and stays chosen.
        content.customize()
        content.waitForNode { it.shows("Custom") && it.config.getOrNull(SemanticsProperties.Selected) == true }
        content.type("Answer in rhymes")
        content.waitFor("Save").click()
        until { saved()?.custom?.prompt == "Answer in rhymes" }
        assertEquals(saved()!!.custom!!.system_prompt_id, saved()!!.selected_id)
    }

    /** Opens the response-style page from the input's options (Customize, the grid's last, is scrolled to as a swipe does). */
    private suspend fun ComposeView.customize(grid: () -> Unit = {}) {
        waitFor("Attach").click()
        val options = waitForNode { SemanticsActions.ScrollToIndex in it.config && it.find { n -> n.shows("Files") } != null }
        grid()
        options.config[SemanticsActions.ScrollToIndex].action!!(5)
        waitFor("Customize").click()
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    private fun GrokActivity.inputAttachments() = ((application as GrokApplication).userComponent!!.inputControllerProvider.get() as app.input.InputController).attachments.value

    @Test
    fun stopEndsTheAnswerInFlight() = runBlocking {
        val activity = start()
        val chat = activity.chat()

        // The answer is still being written when the user stops it.
        backend.holdAnswers = true
        chat.handleEvent(OnSendClicked(UserMessage(message = "Hello there", selected = false)))
        assertTrue(activity.controller().readonlyState.value.isStreaming)
        until { activity.controller().readonlyState.value.conversationId != null }
        activity.screen.waitFor("Stop").click()
        assertFalse(activity.controller().readonlyState.value.isStreaming)
        // The backend is told to stop writing it.
        until { backend.answersInFlight == 0 }
        assertFalse(activity.controller().readonlyState.value.isStreaming)
    }

    @Test
    fun aModelPickedFromTheInputsMenuAnswersTheNextMessageAndTheUpgradeRowOpensTheUpgrade() = runBlocking {
        val activity = start()
        val content = activity.screen
        val chat = activity.chat()

        // The input shows the model the next message asks for; a tap opens the model menu with the selector's models.
        content.waitFor("Fast").click()
        content.waitFor("Deep")
        assertTrue(chat.modelSelectorState.value.isEnabled)
        // Drawn two seconds on, once the menu's opening animation has run.
        content.capturePng(1_000_000_000L)
        File("target/screen-chat-models.png").writeBytes(content.capturePng(2_000_000_000L))
        content.waitFor("Deep").click()
        until { !chat.modelSelectorState.value.isEnabled }
        assertEquals("deep", chat.modelSelectorState.value.selected?.modelId)
        assertFalse(chat.modelSelectorState.value.isEnabled)
        // The next message asks for the chosen model.
        chat.handleEvent(OnSendClicked(UserMessage(message = "Hello there", selected = false)))
        until { !activity.controller().readonlyState.value.isStreaming }
        assertEquals(listOf("grok-deep"), backend.modelNames)

        // The menu's upgrade row opens the upgrade.
        content.waitFor("Deep").click()
        content.waitFor("Upgrade to unlock more models").click()
        until { activity.root.upgrade.value.child != null }
        assertEquals("modelSelector", (activity.root.upgrade.value.child!!.instance as CyriVelComponent).state.value.source)
    }
}
