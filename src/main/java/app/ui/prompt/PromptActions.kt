/*
 * Draws the send row only when the prompt is enabled and its mode's layout is Expanded. It passes
 * MediaPickerFooter the caller's field state, media and callback, plus the keyboard controller and
 * focus manager from this composition.
 */
package app.ui.prompt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.grok.imagine.DisplayMode
import app.grok.imagine.ImagineMode
import app.mediapicker.MediaPickerFooter
import app.video.model.MainMedia

/** The row under the expanded prompt field: its send button (the compact field holds it in its trailing slot). */
@Composable
fun PromptActions(enabled: Boolean, source: ImagineMode, expanded: Boolean, state: TextFieldState, mediaSource: MainMedia?, onAction: (ImagineMode) -> Unit) {
    // Returns before emitting anything in any other case, so callers need no check of their own.
    if (!enabled || source.layout() != DisplayMode.Expanded) return
    // The full-width row with End arrangement pushes the footer to the trailing edge.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        MediaPickerFooter(source, expanded, LocalSoftwareKeyboardController.current, state, mediaSource, onAction, LocalFocusManager.current)
    }
}
