package app.ui.compose2

import kotlinx.coroutines.flow.MutableStateFlow

/** The run that is executing now, if any (ThemeUpdateContinuation sets it while its run executes). */
class ActiveRunHolder {
    val activeRun = MutableStateFlow<ActiveRun?>(null)
}

/** A run: its suspending [action]. */
class ActiveRun(val action: RunAction)

fun interface RunAction {
    suspend fun execute()
}
