package app.privacy

import kotlinx.serialization.Serializable

/** The data controls: memory, use of chats for model training, and personalisation from X. */
@Serializable
data class PrivacySettings(
    val memoryEnabled: Boolean,
    val trainingAllowed: Boolean,
    val personalizationAllowed: Boolean,
)
