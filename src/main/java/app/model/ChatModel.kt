package app.model

import kotlinx.serialization.Serializable

/** A conversation's id: one class with conversation.ConversationId. */
typealias ConversationId = conversation.ConversationId

/** An attachment's id: the picked file's URI (one class with media.FileUri). */
typealias AttachmentId = media.FileUri

/** An attachment waiting in the chat input: its id, where it came from, and the file it names. */
@Serializable
data class Attachment(val id: AttachmentId, val source: String, val fileId: String)
