package scrolling

import app.ui.compose.EffectBlock
import kotlinx.coroutines.CoroutineScope

/** A list's filters: the items its chips show. */
data class ListUiState(val items: List<Any?>)

/** Reports a change of the list's size to [onSizeChanged] (Unit: the list changed). */
@Suppress("UNUSED_PARAMETER")
class ListSizeEffect(val onSizeChanged: (Any?) -> Unit, unused: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) = onSizeChanged(Unit)
}
