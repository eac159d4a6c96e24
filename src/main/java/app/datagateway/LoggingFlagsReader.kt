/*
 * Reads logging switches from feature flags. getLoggingFlags takes two booleans from one config
 * object, with skipWarehouseLogging defaulting to true. getMixpanelServerUrl turns a blank or
 * unset URL into null.
 */
package app.datagateway

import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.feedback.StringConfigKey

class LoggingFlagsReader(private val featureFlags: FeatureFlags) {
  suspend fun getLoggingFlags(): LoggingFlags {
    val config =
      featureFlags.getConfig(ConfigKey.ANDROID_EVENT_LOGGING_MIGRATION_CONFIG)
    return LoggingFlags(
      skipStatsigLogging = config.getBoolean("skip_statsig_logging", false),
      skipWarehouseLogging = config.getBoolean("skip_mixpanel_high_freq_events", true),
    )
  }

  suspend fun getMixpanelServerUrl(): String? {
    val url =
      featureFlags.getString(
        key = StringConfigKey.MIXPANEL_SERVER_URL,
        category = ConfigCategory.GENERAL,
        default = "",
      )
    // ifBlank also treats whitespace-only values, such as "  ", as absent.
    return url.ifBlank { null }
  }
}
