package app.transition

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScope.SharedContentState
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope as StackAnimationScope

/**
 * Delegates both interfaces so one receiver serves as the shared transition scope and, through
 * StackAnimationScope, as the animated visibility scope that sharedElementDefault passes as this.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class AnimatedSharedScope(
    sharedTransitionScope: SharedTransitionScope,
    stackAnimationScope: StackAnimationScope
) : SharedTransitionScope by sharedTransitionScope,
    StackAnimationScope by stackAnimationScope {
    /** [sharedContentState]'s shared element, animated by this scope. */
    fun Modifier.sharedElement(sharedContentState: SharedContentState): Modifier =
        sharedElement(sharedContentState, animatedVisibilityScope = this@AnimatedSharedScope)
}

/**
 * Shared bounds that use this scope as the animated visibility scope and the library defaults;
 * rendering in the overlay during the transition is on only when bit 0x20 of [mask] is set.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun AnimatedSharedScope.sharedElementDefault(
    modifier: Modifier,
    sharedContentState: SharedContentState,
    mask: Int
): Modifier = modifier.sharedBounds(
    sharedContentState = sharedContentState,
    animatedVisibilityScope = this,
    renderInOverlayDuringTransition = mask and 0x20 != 0,
)
