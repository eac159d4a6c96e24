package app.mediapicker

import ae.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import app.grok.imagine.IdleInputState
import app.grok.imagine.ImagineMode
import app.grok.imagine.MediaGenInputConfig
import app.grok.imagine.MediaGenerationState
import app.theme.ThemedContent
import camera.CameraPermissionState
import chat.card.click
import chat.card.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The prompt field's decorator (MediaPickerScreen) and its send button (MediaPickerFooter): a mode that may send hands itself on; the idle bar can't. */
@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    private fun picker(source: ImagineMode, sent: MutableList<ImagineMode>): ComposeView {
        val state = TextFieldState("a red fox")
        val decorator = MediaPickerScreen(
            r_2(), state, null, source, true, false, CameraPermissionState(false, false), { sent += it }, null,
            MutableInteractionSource(), FocusRequester(), mutableIntStateOf(0), mutableStateOf(false),
        )
        return ComposeView(RuntimeEnvironment.getApplication()).apply {
            setContent { ThemedContent(null) { BasicTextField(state, decorator = decorator) } }
        }
    }

    @Test
    fun aTypedPromptIsSentInItsModeAndTheIdleBarSendsNothing() = runBlocking {
        val sent = mutableListOf<ImagineMode>()
        val mode = MediaGenerationState(MediaGenInputConfig(isMediaTypeSelectorVisible = false))
        val view = picker(mode, sent)
        view.waitFor("send", described = true).click()
        assertEquals(listOf<ImagineMode>(mode), sent)
        File("target/media-picker.png").writeBytes(view.capturePng())
        view.disposeComposition()

        val idle = picker(IdleInputState, sent)
        assertTrue(SemanticsProperties.Disabled in idle.waitFor("send", described = true).config)
        idle.disposeComposition()
    }
}
