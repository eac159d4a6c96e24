package app.task.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A task form in the task overlay: a switch, and submit of the form's state in its scope. */
interface TaskFormComponent {
    val state: MutableStateFlow<Any?>
    val scope: CoroutineScope

    fun onToggle(enabled: Boolean)

    suspend fun submit(state: Any?)
}
