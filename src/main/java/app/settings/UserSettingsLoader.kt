/*
 * Reads the user's settings by creating a client from repository and running
 * LoadUserSettingsLambda through GrokHelpers.invokeGrokGrpc under the name get_user_settings,
 * returning that call's result unchanged.
 */
package app.settings

import app.grok.util.GrokHelpers
import pellevo.SettingsClient

class UserSettingsLoader(val repository: SettingsSource) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope): Any? {
        val client: SettingsClient = repository.clientFactory.create()
        val dispatcher = repository.scope
        val reporter = repository.reporter

        return GrokHelpers.invokeGrokGrpc(
            client = client,
            scope = dispatcher,
            reporter = reporter,
            name = "get_user_settings",
            block = LoadUserSettingsLambda(repository)
        )
    }
}
