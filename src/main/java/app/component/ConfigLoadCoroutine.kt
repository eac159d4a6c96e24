/*
 * Loads the feed config and copies it into the UI state, keeping every other field.
 */
package app.component

import kotlinx.coroutines.flow.update

public class ConfigLoadCoroutine(
    private val viewModel: ImagineComponent,
) {
    public suspend fun run() {
        val loadedConfig = viewModel.feedConfig.loadState()

        viewModel.uiStateFlow.update { it.copy(config = loadedConfig) }
    }
}
