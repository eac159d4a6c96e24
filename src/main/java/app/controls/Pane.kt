package app.controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A pane (MapRenderHelpers.renderPaneHeader): its title, the state it shows, and the events it sends (0, 1 or 2: the
 * header runs onFirst, onSecond or onThird for each).
 */
class ControlsState(
    val title: String,
    val state: StateFlow<Any?>,
    val events: Flow<Int>,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val third: () -> Unit,
) {
    fun onFirst() = first()
    fun onSecond() = second()
    fun onThird() = third()
}

@Composable
fun PaneTopBar(state: ControlsState) = Text(state.title)

@Composable
fun PaneContent(state: ControlsState, uiState: State<Any?>, padding: PaddingValues) =
    Box(Modifier.padding(padding)) { Text(uiState.value?.toString().orEmpty()) }
