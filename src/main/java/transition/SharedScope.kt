package transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A shared transition's scope with the visibility scope its elements animate in. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedScope(val transitionScope: SharedTransitionScope, val visibilityScope: AnimatedVisibilityScope) {
    /** The element's state under [key], remembered. */
    @Composable
    fun rememberSharedState(key: Any): SharedTransitionScope.SharedContentState = transitionScope.rememberSharedContentState(key)

    /** Marks this content as the shared element [state] names. */
    fun Modifier.sharedElement(state: SharedTransitionScope.SharedContentState): Modifier =
        with(transitionScope) { this@sharedElement.sharedElement(state, visibilityScope) }
}
