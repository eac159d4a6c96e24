/*
 * Picks an animation for a navigation transition by walking a destination's hierarchy and
 * returning the first transition that one of its destinations supplies. Branch 0 resolves the
 * destination from the scope's initial state and looks at enter or exit transitions. Any other
 * branch uses the target state and looks at pop-enter or pop-exit transitions. Which of the two
 * lookups runs depends on the shared `isPop` state and the `inProgress` state, and when no
 * destination supplies a transition, one of the fallback lambdas is called with the same scope.
 */
package app.flow.collectors

import app.navigation.BackStackEntry
import app.navigation.Destination
import app.ui.animation.TransitionScopeImpl
import functions.ComposeAction
import androidx.compose.runtime.State

class NavTransitionLambda(
    @JvmField val transitionState: TransitionNavigator,
    @JvmField val enterFallback: ComposeAction<Any?, Any?>,
    @JvmField val exitFallback: ComposeAction<Any?, Any?>,
    @JvmField val inProgress: State<*>,
    @JvmField val branch: Int,
) : ComposeAction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as TransitionScopeImpl
        // Starts at null on every call, so a transition found earlier never carries over into a
        // later call.
        var result: Any? = null
        return when (branch) {
            0 -> {
                // Both casts fail unless the initial state is a BackStackEntry whose destination
                // is a ComposeDestination.
                val composeDestination = (scope.initialState as BackStackEntry).destination as ComposeDestination
                val transitionActive = transitionState.isPop.value as Boolean
                // The first lookup runs only when both states are false; if either one is true,
                // the other lookup runs.
                if (!transitionActive && !(inProgress.value as Boolean)) {
                    val hierarchy = Destination.hierarchy(composeDestination).iterator()
                    while (hierarchy.hasNext()) {
                        // Destinations that are not ComposeDestination, or that return null, are
                        // passed over. The search stops at the first non-null transition in the
                        // order the hierarchy iterator yields.
                        val dest = hierarchy.next().let {
                            (it as? ComposeDestination)?.enterTransition?.invoke(scope)
                        }
                        if (dest != null) {
                            result = dest
                            break
                        }
                    }
                    // If the whole hierarchy yields nothing, the fallback is invoked and its
                    // result is returned.
                    result ?: exitFallback.invoke(scope)
                } else {
                    val hierarchy = Destination.hierarchy(composeDestination).iterator()
                    while (hierarchy.hasNext()) {
                        val dest = hierarchy.next().let {
                            (it as? ComposeDestination)?.exitTransition?.invoke(scope)
                        }
                        if (dest != null) {
                            result = dest
                            break
                        }
                    }
                    result ?: enterFallback.invoke(scope)
                }
            }
            else -> {
                // This branch resolves from the target state, and its hierarchy walks follow the
                // same first-non-null rule as branch 0.
                val composeDestination = (scope.targetState as BackStackEntry).destination as ComposeDestination
                val transitionActive = transitionState.isPop.value as Boolean
                if (!transitionActive && !(inProgress.value as Boolean)) {
                    val hierarchy = Destination.hierarchy(composeDestination).iterator()
                    while (hierarchy.hasNext()) {
                        val dest = hierarchy.next().let {
                            (it as? ComposeDestination)?.popEnterTransition?.invoke(scope)
                        }
                        if (dest != null) {
                            result = dest
                            break
                        }
                    }
                    // Each lookup in this branch uses the same fallback as its counterpart in
                    // branch 0: `exitFallback` here, and `enterFallback` in the other arm.
                    result ?: exitFallback.invoke(scope)
                } else {
                    val hierarchy = Destination.hierarchy(composeDestination).iterator()
                    while (hierarchy.hasNext()) {
                        val dest = hierarchy.next().let {
                            (it as? ComposeDestination)?.popExitTransition?.invoke(scope)
                        }
                        if (dest != null) {
                            result = dest
                            break
                        }
                    }
                    result ?: enterFallback.invoke(scope)
                }
            }
        }
    }
}
