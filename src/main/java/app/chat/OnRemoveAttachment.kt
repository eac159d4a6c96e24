/*
 * Event naming one attachment to remove; FileUri is imported as AttachmentId.
 */
package app.chat

import media.FileUri as AttachmentId

data class OnRemoveAttachment(val attachmentId: AttachmentId) : GrokVoiceConfigLoaderCompanion
