package app.settings2

import app.flow2.TransformedFlow
import app.prefs.PreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

// What settings2's runAction, clearAction, stateWait and collectFlow read of the main settings page
// (the page's refresher, actions, stateHolder and flowHolder), written from their calls.

/** Reads the stored preferences once and shows them on the page (runAction and clearAction refresh before acting). */
class SettingsRefresher(private val viewModel: SettingsViewModel) {
    suspend fun refresh(reason: Any?) {
        viewModel.uiState.value = viewModel.flowHolder.flow.first()
    }
}

/** The page's two actions as runAction and clearAction invoke them (guess: the menu's primary and secondary actions). */
class SettingsActions(val action: Any?, val clearAction: Any?)

/** The page's preferences as InternalSettingsState (variant 1 of the stored preferences' transform, as loadData reads them). */
class SettingsFlowHolder(private val viewModel: SettingsViewModel) {
    val flow: Flow<InternalSettingsState>
        get() = TransformedFlow((viewModel.preferenceStore as PreferenceRepository).dataStore.data, 1)
}

/** collectFlow's collector: each state read from the preferences is shown on the page. */
class Step(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : FlowCollector<InternalSettingsState> {
    override suspend fun emit(value: InternalSettingsState) {
        viewModel.uiState.value = value
        viewModel.stateHolder.complete(Unit)
    }
}
