package selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether an option is selected, as composition reads it. */
class ToggleState(selected: Boolean) {
    var selected by mutableStateOf(selected)
        private set

    fun update(selected: Boolean) {
        this.selected = selected
    }
}
