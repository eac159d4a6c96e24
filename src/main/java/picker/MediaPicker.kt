package picker

import input.MediaInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The photo picked to animate (from the system picker, the gallery strip or the camera), and whether picking is on. */
class MediaPicker(val scope: CoroutineScope) {
    private val picked = MutableStateFlow<MediaInput?>(null)
    val selection: StateFlow<MediaInput?> = picked
    val enabled = MutableStateFlow(true)

    suspend fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }
}
