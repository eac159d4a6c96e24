package chat.card

/**
 * Carries nothing but the parent response id, or, as ChatPreview builds one, its own id.
 */
data class ModeratedImage(
    val parentResponseId: String = "",
    val id: String = "",
)
