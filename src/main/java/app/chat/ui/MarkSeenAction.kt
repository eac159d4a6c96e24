/*
 * When enabled and not yet seen, sets the seen state to true on a layout callback; coordinates and
 * kind are ignored.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MarkSeenAction(
    val enabled: Boolean,
    val seenState: MutableState<Boolean>,
    val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (this.enabled && !this.seenState.value) {
            this.seenState.value = true
        }
    }
}
