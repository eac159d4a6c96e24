package app.input

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.views.ViewState
import attachment.AttachmentRow

/**
 * The chat input bar: the attachments waiting to go out (a tap removes one), the text field, and send, or stop while
 * an answer streams. Send is offered once there is text or an attachment. Over them, the model the next message asks
 * for (a tap opens the model menu) and attach (a photo to go out with the message).
 */
object InputBarContent {
    @JvmStatic
    @Composable
    fun render(state: ViewState) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (state.modelTitle != null) TextButton(state.onModelClick) { Text(state.modelTitle) }
                TextButton(state.onAttachClick) { Text(stringResource(R.string.chat_input_attach)) }
            }
            AttachmentRow(state.attachments.toSet(), Modifier, state.onRemoveAttachment)
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(state.text, state.onTextChanged, Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.chat_input_hint)) }, maxLines = 6)
                if (state.isStreaming) {
                    Button(state.onStop, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.chat_input_stop)) }
                } else {
                    Button(state.onSend, Modifier.padding(start = 8.dp), enabled = state.text.isNotBlank() || state.attachments.isNotEmpty()) {
                        Text(stringResource(R.string.chat_input_send))
                    }
                }
            }
        }
    }
}
