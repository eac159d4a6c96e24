package app.gallery.template

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// Observes the grid state and writes each emitted value to the output state
class TemplateStateCollector(
    private val gridState: LazyGridState,
    private val outputState: MutableState<Any?>,
) {
    suspend fun collectState() {
        // Fires only when the first visible index changes, so scrolling within one item writes
        // nothing.
        val flow: Flow<Int> = snapshotFlow { gridState.firstVisibleItemIndex }.distinctUntilChanged()
        // Suspends until the calling coroutine is cancelled, so it never returns normally.
        flow.collect { value ->
            outputState.value = value
        }
    }
}
