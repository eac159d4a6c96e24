package app.settings2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Shows each state read from the stored preferences on the main settings page. */
class PreferenceCollector(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : FlowCollector<InternalSettingsState> {
    override suspend fun emit(value: InternalSettingsState) {
        viewModel.uiState.value = value
        viewModel.stateHolder.complete(Unit)
    }
}
