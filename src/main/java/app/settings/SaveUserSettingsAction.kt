/*
 * Saves a PrivacySettings by creating a client from repository and running SaveUserSettingsLambda
 * through GrokHelpers.invokeGrokGrpc under the name set_user_settings, with repository's scope and
 * reporter.
 */
package app.settings

import app.grok.util.GrokHelpers
import app.privacy.PrivacySettings
import app.result.toActionResult
import pellevo.SettingsClient

class SaveUserSettingsAction(
    val repository: SettingsSource,
    val settings: PrivacySettings
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope): Any? {
        val client: SettingsClient = repository.clientFactory.create()
        val scope = repository.scope
        val reporter = repository.reporter

        val result = GrokHelpers.invokeGrokGrpc(
            client = client,
            scope = scope,
            reporter = reporter,
            name = "set_user_settings",
            block = SaveUserSettingsLambda(settings)
        )

        // The raw invokeGrokGrpc result is converted here, whereas UserSettingsLoader returns its
        // result unchanged.
        return toActionResult(result)
    }
}
