package media

/** A file attached to a chat message: its id (a URI), the message it belongs to, its local file if any. */
data class Attachment(
    val id: String,
    val conversationId: String,
    val fileUri: FileUri? = null,
)

/** A local file's URI, as the attachment picker gives it. */
@kotlinx.serialization.Serializable
@JvmInline
value class FileUri(val value: String)

/** An id shortened for logs: its first eight characters. */
fun String.logSafe(): String = if (length > 8) take(8) + "…" else this
