package app.views

import media.FileUri

/**
 * The chat input bar's state (ComposableInvoker variant 2 hands it to InputBarContent.render): the text typed, the
 * attachments waiting to go out with it, whether an answer is streaming (the bar offers stop instead of send), and
 * what the bar reports: a text edit, a removed attachment, send and stop; the model the next message asks for, whose
 * button opens the model menu; attach, which asks for a photo to go out with the message.
 */
class ViewState(
    val text: String,
    val attachments: List<FileUri>,
    val isStreaming: Boolean,
    val onTextChanged: (String) -> Unit,
    val onRemoveAttachment: (FileUri) -> Unit,
    val onSend: () -> Unit,
    val onStop: () -> Unit,
    val modelTitle: String? = null,
    val onModelClick: () -> Unit = {},
    val onAttachClick: () -> Unit = {},
)
