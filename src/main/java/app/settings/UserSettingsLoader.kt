package app.settings

import app.grok.util.GrokHelpers
import pellevo.SettingsClient

class UserSettingsLoader(val repository: SettingsSource) : suspend (Mf.D_2) -> Any? {
    override suspend fun invoke(coroutineScope: Mf.D_2): Any? {
        val client: SettingsClient = repository.clientFactory.create()
        val dispatcher = repository.scope
        val reporter = repository.reporter

        // The lambda below runs the fetch through the shared helper, named "get_user_settings",
        // with the repository's client, scope and reporter.
        return GrokHelpers.invokeGrokGrpc(
            client = client,
            dispatcher = dispatcher,
            reporter = reporter,
            method = "get_user_settings",
            block = LoadUserSettingsLambda(repository)
        )
    }
}
