package statekeeper

import androidx.savedstate.SavedState
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.read
import androidx.savedstate.savedState
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import kotlinx.serialization.json.Json

/** Saves a state keeper into the activity's saved state, when saving is allowed. */
class SavedStateBridge(val isSavingAllowed: () -> Boolean, val dispatcher: StateKeeperDispatcher) :
    SavedStateRegistry.SavedStateProvider {
    override fun saveState(): SavedState = savedState {
        if (isSavingAllowed()) {
            putString(KEY, Json.encodeToString(SerializableContainer.serializer(), dispatcher.save()))
        }
    }

    companion object {
        private const val KEY = "STATE_KEEPER_STATE"

        /** The state keeper's state as [saveState] wrote it, or null when none was saved. */
        fun read(state: SavedState): SerializableContainer? =
            state.read { getStringOrNull(KEY) }?.let { Json.decodeFromString(SerializableContainer.serializer(), it) }
    }
}
