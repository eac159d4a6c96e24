/*
 * Loads the feed configuration and copies it into the config field of the UI state.
 */
package app.component

import kotlinx.coroutines.flow.update

class LoadStateUpdater(
    val component: ImagineComponent
) {
    suspend fun update() {
        val config = component.feedConfig.loadState()
        component.uiStateFlow.update { it.copy(config = config) }
    }
}
