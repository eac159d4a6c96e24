package app.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the app is in the foreground (one of its activities started), as the app's activity callbacks
 * (app.util2.ActivityHolder) tell [foreground]; every tracker, one to a user's graph, follows that one state.
 */
class AppStateTracker {
    val state: StateFlow<Boolean> = foreground.asStateFlow()

    companion object {
        internal val foreground = MutableStateFlow(false)
    }
}
