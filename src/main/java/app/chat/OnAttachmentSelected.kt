package app.chat

import media.FileUri

/**
 * Carries the whole selection at once. The Set removes duplicate items.
 */
data class OnAttachmentSelected(val attachments: Set<FileUri>) : GrokVoiceConfigLoaderCompanion
