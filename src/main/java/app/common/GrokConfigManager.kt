/*
 * Supplies the chat model entries for the current user by reading model lists from remote feature
 * config. fetchModels checks the credentials state: anonymous users get the authless list, and
 * signed-in users get their authed list, falling back to the authless list when that parses to
 * nothing. Any other state yields an empty list. Both getters share parseModels, which turns the
 * config's "models" list into ModelEntry values filled with defaults, and both log the result to
 * debug-level loggers.
 */
package app.common

import app.auth.Anonymous
import app.auth.SignedIn
import app.auth.CredentialsRepository
import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.feedback.RemoteConfig
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.ui.util2.getFocusState

class GrokConfigManager(private val credentials: CredentialsRepository, private val configRepository: FeatureFlags) {
    suspend fun getUserModels(): List<ModelEntry> {
        val remoteConfig = configRepository.getConfig(ConfigKey.AUTHED_GROK_MODELS)
        val models = parseModels(remoteConfig)
        // Only loggers whose minimum level is Debug or lower receive the message, and the message
        // string is built even when no logger qualifies.
        val loggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
        val message = "GrokConfigManager.getUserModels: $models"
        loggers.forEach { logger ->
            logger.log(null, message, null)
        }
        return models
    }

    suspend fun getAnonModels(): List<ModelEntry> {
        val remoteConfig = configRepository.getConfig(ConfigKey.AUTHLESS_GROK_MODELS)
        val models = parseModels(remoteConfig)
        val loggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
        val message = "GrokConfigManager.getAnonModels: $models"
        loggers.forEach { logger ->
            logger.log(null, message, null)
        }
        return models
    }

    suspend fun fetchModels(): List<ModelEntry> {
        return when (getFocusState(credentials)) {
            is Anonymous -> getAnonModels()
            is SignedIn -> {
                val userModels = getUserModels()
                // An empty authed list falls back to the anonymous models, whether the config has
                // no entries or none of them are maps.
                if (userModels.isEmpty()) getAnonModels() else userModels
            }
            else -> emptyList()
        }
    }

    private companion object {
        // Entries that are not maps are skipped
        fun parseModels(remoteConfig: RemoteConfig): List<ModelEntry> {
            val entries = remoteConfig.getList("models")
            return entries.mapNotNull { element ->
                val entry = element as? Map<*, *>
                if (entry == null) {
                    null
                } else {
                    // Missing or wrongly typed fields fall back to defaults rather than dropping
                    // the entry, so an entry with no id still yields a ModelEntry with an empty
                    // modelId.
                    val modelId = entry["id"] as? String ?: ""
                    val isDefault = entry["isDefault"] as? Boolean ?: false
                    val badgeText = entry["badgeText"] as? String ?: ""
                    val title = entry["title"] as? String ?: "Grok"
                    val description = entry["description"] as? String ?: ""
                    val normalModelIdentifier = entry["normalModelIdentifier"] as? String ?: ""
                    // Only a Long value is taken, and an absent value or any other type, an Int
                    // included, gives 4.
                    val maxImageUploads = entry["maxImageUploads"] as? Long ?: 4L
                    // Unlike the fields above, these two stay null when absent.
                    val reasoningModelIdentifier = entry["reasoningModelIdentifier"] as? String
                    val deepSearchSupportsTrace = entry["deepSearchSupportsTrace"] as? Boolean

                    ModelEntry(
                        modelId = modelId,
                        isDefault = isDefault,
                        badgeText = badgeText,
                        title = title,
                        description = description,
                        normalModelIdentifier = normalModelIdentifier,
                        maxImageUploads = maxImageUploads,
                        reasoningModelIdentifier = reasoningModelIdentifier,
                        deepSearchSupportsTrace = deepSearchSupportsTrace,
                    )
                }
            }
        }
    }
}
