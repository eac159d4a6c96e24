/*
 * Serializable state pairing the memory-settings toggle with the user's privacy settings.
 */
package app.brivevel

import app.privacy.PrivacySettings
import kotlinx.serialization.Serializable

@Serializable
data class State(
    val isMemorySettingsEnabled: Boolean,
    val userSettings: PrivacySettings
)
