package app.feedback

/** Reads the current user's remote config: on/off flags, map entries and string entries. */
interface FeatureFlags {
    suspend fun isEnabled(flag: FeatureFlag): Boolean

    suspend fun getConfig(key: ConfigKey): RemoteConfig

    suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String): String
}
