/*
 * Shows the media's image at the given aspect ratio with rounded corners, above a text field and
 * an Edit button. The field's text lives in local state: it starts from the last edit's prompt,
 * each keystroke updates it and is forwarded to onPromptChange, and the button submits whatever
 * the field holds.
 */
package app.imagine.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.transition.AnimatedSharedScope
import app.ui.image.MediaImage
import app.video.model.ImageEditState
import app.video.model.MainMedia

/**
 * The image being edited in its [aspectRatio], rounded by [cornerRadius], over the edit prompt (the last edit's, at
 * first) and its send button, enabled while [editState] allows another edit.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ImageEditor(
    scope: AnimatedSharedScope,
    mainMedia: MainMedia,
    aspectRatio: Float,
    editState: ImageEditState,
    onPromptChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    modifier: Modifier,
    cornerRadius: Dp,
) {
    // Keyed on editState, so a different edit state re-seeds the field from its last edit and
    // drops typed text; with no edits yet the field starts empty.
    var prompt by remember(editState) { mutableStateOf(editState.edits.lastOrNull()?.prompt ?: "") }
    Column(modifier) {
        MediaImage(
            mainMedia.imageWithPrompt.image.url,
            mainMedia.imageWithPrompt.prompt,
            Modifier.fillMaxWidth().aspectRatio(aspectRatio).clip(RoundedCornerShape(cornerRadius)),
            ContentScale.Fit,
        )
        // Local state is set before the callback, so the field shows each keystroke even if
        // onPromptChange ignores it.
        OutlinedTextField(prompt, { prompt = it; onPromptChange(it) }, Modifier.fillMaxWidth())
        // Sends the field's own text rather than a prompt from editState; stays disabled while
        // isSendEditPromptEnabled is false.
        Button({ onSubmit(prompt) }, enabled = editState.isSendEditPromptEnabled) { Text("Edit") }
    }
}
