package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An image of the feed: its URL and the id it is keyed by. */
@Serializable
@SerialName("ai.x.grok.image.api.model.Attachment")
data class Attachment(
    val url: String,
    val id: String,
    /** The image's width-to-height ratio as "w:h", where known. */
    val aspectRatio: String? = null,
) {
    /** The key its shared element goes by. */
    val key: String get() = id
}

object AttachmentSerializer : KSerializer<Attachment> by Attachment.serializer()
