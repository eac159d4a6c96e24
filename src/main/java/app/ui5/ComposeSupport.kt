package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import actions.ScreenActions
import uistate.ScreenUiState

/** Static composables R8 merged into one class; only those a built file calls are here. */
object ComposeSupport {
    /**
     * A screen of [state] with its [actions]. No file shows what it draws (its state and actions have no members in
     * the tree, and nothing builds either), so it opens and closes its group and draws nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(state: ScreenUiState, actions: ScreenActions, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1)
        composer.endReplaceGroup()
    }
}
