package chat.card

import kotlinx.serialization.KSerializer

/**
 * The card id travels as its bare string.
 */
object CardAttachmentIdSerializer : KSerializer<CardAttachmentId> by CardAttachmentId.serializer()
