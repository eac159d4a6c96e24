package app.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is in the foreground (an activity of it started), told by [onForeground] and [onBackground]. */
class AppStateTracker {
    private val foreground = MutableStateFlow(false)
    val state: StateFlow<Boolean> = foreground.asStateFlow()

    fun onForeground() {
        foreground.value = true
    }

    fun onBackground() {
        foreground.value = false
    }
}
