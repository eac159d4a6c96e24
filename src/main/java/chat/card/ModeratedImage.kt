package chat.card

/**
 * Carries nothing but the parent response id.
 */
data class ModeratedImage(
    val parentResponseId: String,
)
