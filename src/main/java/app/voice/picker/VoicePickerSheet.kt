/*
 * Shows a modal bottom sheet of voice options while visible, one tappable row per voice with a
 * check mark on the selected one. A tap only reports that voice, and a dismiss goes to onDismiss;
 * the caller decides visibility and selection.
 */
package app.voice.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.VoiceOption

/** While [visible], a bottom sheet listing [voices] (the selected one marked); a tap picks one. */
@Composable
fun VoicePickerSheet(
    visible: Boolean,
    voices: List<VoiceOption>,
    onVoiceSelected: (VoiceOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // When hidden, nothing is composed, so the caller must pass false to close the sheet.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            // An empty list still opens an empty sheet.
            voices.forEach { voice ->
                Text(
                    text = (if (voice.selected) "✓ " else "") + voice.name + "\n" + voice.description,
                    modifier = Modifier.fillMaxWidth().clickable { onVoiceSelected(voice) }.padding(16.dp),
                )
            }
        }
    }
}
