/*
 * Writes a PrivacySettings to the server in one SetUserSettings call and returns that call's
 * response.
 */
package app.settings

import app.privacy.PrivacySettings
import pellevo.SetUserSettingsRequest
import pellevo.SettingsClient

class SaveUserSettingsLambda(val settings: PrivacySettings) : suspend (SettingsClient) -> Any {
    override suspend fun invoke(client: SettingsClient): Any {
        val call = client.SetUserSettings()
        // trainingAllowed is negated because the request field records exclusion, so true here
        // sends exclude_from_training false.
        val request = SetUserSettingsRequest(
            exclude_from_training = !settings.trainingAllowed,
            enable_memory = settings.memoryEnabled,
            allow_x_personalization = settings.personalizationAllowed
        )
        return call.execute(request)
    }
}
