package chat.card

import media.Attachment

/**
 * Messages built without an id share one local placeholder id.
 */
data class UserMessage(
    val id: String = "local_default_user_message_id",
    val parentResponseId: String? = null,
    val message: String,
    val fileAttachments: List<Attachment> = emptyList(),
    val selected: Boolean,
) {
    /** A message as ChatPreview builds it: its text is [message]; each attachment's URI is its id. */
    constructor(id: String, text: String, attachments: List<chat.card.Attachment> = emptyList()) :
        this(id = id, message = text, fileAttachments = attachments.map { Attachment(it.uri, "") }, selected = false)
    /** A message of [text] alone (conversation/share's previews build it so). */
    constructor(text: String) : this(message = text, selected = false)
}
