package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.chat.DispatchLambda
import app.chat.OnAttachmentRemoved
import app.chat.OnQueryChanged
import app.chat.OnSendClicked
import app.chat.OnStopClicked
import app.chat.SearchScreenContract
import app.input.InputBarContent
import app.views.ViewState
import chat.card.UserMessage
import media.Attachment

/**
 * The chat screen's input (InputBarContent) over its component: the input's text is the query the typeahead follows,
 * typed as OnQueryChanged (DispatchLambda 4); send hands on the text with the pending attachments as the user's turn
 * and empties the input; stop shows while the conversation streams an answer.
 */
object SearchScreenContent {
    @JvmStatic
    @Composable
    fun render(contract: SearchScreenContract) {
        val text = contract.query.collectAsState("").value
        val pending = contract.state.collectAsState().value.pendingAttachments
        val streaming = contract.chatState.collectAsState().value.isStreaming
        val onTextChanged = remember(contract) { DispatchLambda(4, contract) }
        InputBarContent.render(
            ViewState(
                text = text,
                attachments = pending.map { it.id },
                isStreaming = streaming,
                onTextChanged = { onTextChanged(it) },
                onRemoveAttachment = { contract.send(OnAttachmentRemoved(it)) },
                onSend = {
                    val files = pending.map { Attachment(it.fileId, "", it.id) }
                    contract.send(OnSendClicked(UserMessage(message = text, fileAttachments = files, selected = false)))
                    contract.send(OnQueryChanged(""))
                    pending.forEach { contract.send(OnAttachmentRemoved(it.id)) }
                },
                onStop = { contract.send(OnStopClicked) },
            ),
        )
    }
}
