package app.mediapicker

import ai.x.grok.R
import ae.r_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.grok.imagine.IdleInputState
import app.grok.imagine.ImagineMode
import app.grok.imagine.MediaGenInputConfig
import app.imagine.ImageEditMode
import app.imagine.ImageUploadMode
import app.theme.AppTheme
import app.video.model.MainMedia
import camera.CameraPermissionState

// The prompt field's pieces that MediaPickerScreen and MediaPickerFooter draw.

/** Which icon leads the prompt field. */
internal enum class LeadingIconMode { VideoPrompt, ImageUpload, ImageEdit, Hidden }

/** The field's label: the prompt it was opened with; tapping it focuses the field. */
@Composable
internal fun PromptLabel(prompt: String, focusRequester: FocusRequester) {
    Text(prompt, Modifier.clickable { focusRequester.requestFocus() }, color = AppTheme.colors.textSecondary, maxLines = 1)
}

/**
 * The upload button leading the field: it asks for the upload mode (the owner opens the picker), or, while
 * an upload can be cancelled, for the idle bar. [permission] is the camera's, for the owner's choice of source.
 */
@Composable
internal fun ImageUploadButton(backdrop: r_2, onAction: (ImagineMode) -> Unit, showCancel: Boolean, permission: CameraPermissionState) {
    IconButton(
        onClick = { onAction(if (showCancel) IdleInputState else ImageUploadMode(MediaGenInputConfig(isMediaTypeSelectorVisible = true))) },
        modifier = Modifier.semantics { contentDescription = if (showCancel) "cancel upload" else "upload photo" },
    ) {
        // Missing art: a plain square for the photo icon, a circle for cancel, each with the button's word.
        Box(Modifier.size(36.dp).background(if (showCancel) Color(0xFFB91C1C) else Color(0xFF0E7490), if (showCancel) CircleShape else RoundedCornerShape(4.dp)), Alignment.Center) {
            Text(if (showCancel) "Cancel" else "Upload", color = Color.White, fontSize = 8.sp)
        }
    }
}

/** The mode's icon ([icon] names it; drawn as a plain placeholder), turned by [rotation] degrees. */
@Composable
internal fun PromptModeIcon(icon: Int, rotation: Float) {
    Box(Modifier.size(20.dp).rotate(rotation).background(AppTheme.colors.iconTint, RoundedCornerShape(4.dp)))
}

/** The compact field's trailing slot: the send button ([icon] is the mode icon's, which the send button does not show). */
@Composable
internal fun PromptTrailingContent(
    icon: Int,
    source: ImagineMode,
    allowEdit: Boolean,
    keyboardController: SoftwareKeyboardController?,
    state: TextFieldState,
    mediaSource: MainMedia?,
    onAction: (ImagineMode) -> Unit,
    focusManager: FocusManager,
) {
    MediaPickerFooter(source, allowEdit, keyboardController, state, mediaSource, onAction, focusManager)
}

/** The typed text's slot. */
@Composable
internal fun PromptTextFieldContent(innerTextField: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth()) { innerTextField() }
}

/** What the empty field shows: what to type for the mode; one line while compact. */
@Composable
internal fun PromptPlaceholder(isExpanded: State<Boolean>, source: ImagineMode, enabled: Boolean) {
    val text = stringResource(if (source is ImageEditMode) R.string.imagine_prompt_edit_hint else R.string.imagine_prompt_hint)
    Text(
        text,
        color = if (enabled) AppTheme.colors.textSecondary else AppTheme.colors.muted,
        maxLines = if (isExpanded.value) Int.MAX_VALUE else 1,
    )
}

/** The field's container: none of its own, the panel behind it (C6.L) gives the colour. */
@Composable
internal fun PromptContainer(interactionSource: MutableInteractionSource) {
    Box(Modifier)
}

/**
 * Sends the typed prompt in [source]'s mode through the first commit's send (MultiArgAction 1): the keyboard hides,
 * [onAction] gets the mode's send action (ResponseChecks.submit: OnMediaGenPromptSend and the like, not a mode), the
 * text empties outside edit mode and focus leaves the field; with no text nothing is sent.
 */
internal fun submitPrompt(
    keyboardController: SoftwareKeyboardController?,
    source: ImagineMode,
    state: TextFieldState,
    mediaSource: MainMedia?,
    onAction: (ImagineMode) -> Unit,
    focusManager: FocusManager,
) {
    if (state.text.isBlank()) return
    MultiArgAction(keyboardController, source, state, mediaSource, onAction, k4.k_2(focusManager), 1).invoke()
}
