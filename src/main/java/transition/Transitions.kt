/*
 * Gives callers that hold an explicit composer a remembered Boolean transition driven by a
 * MutableTransitionState.
 */
package transition

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.rememberTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose animation's rememberTransition over a transition state. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Transitions {
    /**
     * The composable lambda is cast to a plain (Composer, Int) function and invoked with changed
     * flags 0, so the caller's changed value is not passed on.
     */
    @JvmStatic fun rememberTransition(state: MutableTransitionState<Boolean>, label: String, composer: Composer, changed: Int): Transition<Boolean> =
        (@Composable { rememberTransition(state, label) } as (Composer, Int) -> Transition<Boolean>)(composer, 0)
}
