package app.component

import kotlinx.coroutines.flow.update

class LoadStateUpdater(
    val component: ImagineComponent
) {
    suspend fun update() {
        // If load throws, the update is skipped and feedConfig stays as it was.
        val config = component.feedConfigLoader.load()
        component.uiState.update { it.copy(feedConfig = config) }
    }
}
