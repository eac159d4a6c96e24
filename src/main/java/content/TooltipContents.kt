@file:Suppress("UNCHECKED_CAST")

package content

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** Kind 17: the tooltip's anchor, its content in a box that keeps its layout coordinates in [state]. */
class StatefulContent(val kind: Int, val state: MutableState<Any?>, val content: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            Box(Modifier.onGloballyPositioned { state.value = it }) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Kind 9: the tooltip itself, drawn in its scope while the transition shows or leaves it (guess: without the
 * library's fade and scale, which it keeps private).
 */
class TransitionContent(
    val kind: Int, val transition: Transition<Boolean>, val tooltip: Any, val scope: Any?, val flag: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (transition.currentState || transition.targetState) {
            (tooltip as (Any?, Composer, Int) -> Any?)(scope, composer, 0)
        }
    }
}
