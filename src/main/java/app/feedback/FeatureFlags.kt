package app.feedback

/** Reads the current user's remote config: on/off flags, map entries and string entries. */
interface FeatureFlags {
    suspend fun isEnabled(flag: FeatureFlag): Boolean

    suspend fun getConfig(key: ConfigKey): RemoteConfig

    suspend fun getValue(key: ConfigKey): RemoteConfig = getConfig(key)

    suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String): String

    suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory): Int

    /** Which satisfaction survey the user is in. */
    suspend fun getSurveyVariant(): FeatureFlagValues.Variant
}

/** Values that remote config gives to multi-valued flags. */
object FeatureFlagValues {
    enum class Variant { Score, Legacy }
}
