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
)

object AttachmentSerializer : KSerializer<Attachment> by Attachment.serializer()
