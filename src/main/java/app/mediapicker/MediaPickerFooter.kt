/*
 * Renders the picker's submit button; a click passes the keyboard controller, mode, text state,
 * media and focus manager to submitPrompt.
 */
package app.mediapicker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.grok.imagine.ImagineMode
import app.ui.prompt.SubmitButton
import app.video.model.MainMedia

@Composable
internal fun MediaPickerFooter(
    source: ImagineMode,
    allowEdit: Boolean,
    keyboardController: SoftwareKeyboardController?,
    pickerState: TextFieldState,
    mediaSource: MainMedia?,
    onAction: (ImagineMode) -> Unit,
    focusManager: FocusManager,
) {
    // The mode must be enabled, and when editing is allowed it must also be editable; with
    // allowEdit false, the editable check is skipped entirely.
    val isEnabled = source.isEnabled() && (!allowEdit || source.isEditable())
    SubmitButton(
        null,
        { submitPrompt(keyboardController, source, pickerState, mediaSource, onAction, focusManager) },
        isEnabled,
        Modifier.padding(end = 2.dp),
    )
}
