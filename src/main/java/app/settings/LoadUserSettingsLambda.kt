/*
 * Fetches the user's settings with one GetUserSettings gRPC call and turns them into a
 * PrivacySettings, filling any field the server leaves unset from a feature flag read through
 * repository.
 */
package app.settings

import app.feedback.FeatureFlag
import app.privacy.PrivacySettings
import com.squareup.wire.GrpcCall
import pellevo.SettingsClient
import pellevo.UserSettings

class LoadUserSettingsLambda(val repository: SettingsSource) : suspend (SettingsClient) -> PrivacySettings {
    override suspend fun invoke(client: SettingsClient): PrivacySettings {
        val call: GrpcCall<Unit, UserSettings> = client.GetUserSettings()
        val grpcResponse: UserSettings = call.execute(Unit)
        val featureFlags = repository.featureFlags
        val defaultValue = featureFlags.isEnabled(FeatureFlag.ANDROID_DATA_CONTROL_ENABLED_BY_DEFAULT)
        // Values the server leaves unset fall back to the data-control default flag.
        val savedMemory = grpcResponse.enable_memory ?: defaultValue
        // The server value is negated before the fallback, so exclude_from_training true yields
        // false and false yields true; only an absent value takes defaultValue.
        val savedContextMemory = grpcResponse.exclude_from_training?.not() ?: defaultValue
        val savedUsageMemory = grpcResponse.allow_x_personalization ?: defaultValue
        return PrivacySettings(savedMemory, savedContextMemory, savedUsageMemory)
    }
}
