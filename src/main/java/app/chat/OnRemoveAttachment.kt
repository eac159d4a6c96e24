package app.chat

import identifiers.AttachmentId

/**
 * Identifies the attachment to remove only by its AttachmentId.
 */
data class OnRemoveAttachment(val attachment: AttachmentId) : GrokVoiceConfigLoaderCompanion
