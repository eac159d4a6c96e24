package app.ui.action

import app.ui.state.UiStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click that runs in [scope]; [kind] selects what it does. 5 (the video screen's icon button): hides the
 * sheet when [flag] (it is shown), else shows it.
 */
class ScopedClickAction(
    private val flag: Boolean,
    private val stateHolder: UiStateHolder,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (flag) stateHolder.hide() else stateHolder.show()
        }
    }
}
