package app.component

import kotlinx.coroutines.flow.update

public class ConfigLoadCoroutine(
    private val viewModel: DefaultGrokImageFeedComponent,
) {
    public suspend fun run() {
        val loadedConfig = viewModel.feedConfigLoader.load()

        // update retries the copy atomically, so concurrent edits to other fields survive.
        viewModel.stateFlow.update { it.copy(featureConfig = loadedConfig) }
    }
}
