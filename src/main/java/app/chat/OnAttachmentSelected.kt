package app.chat

/**
 * Carries the whole selection at once. The Set removes duplicate items.
 */
data class OnAttachmentSelected(val attachments: Set<ChatMenuAttachmentItem>) : GrokVoiceConfigLoaderCompanion
