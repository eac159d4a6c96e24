package stack

import androidx.compose.ui.Modifier

/** Decompose's stack animation (the one ContentLambda case 2 hands the stack). */
typealias StackAnimation = com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation<Any, Any>

/** Where a stack child's animation runs: how far it has come, from 0 to 1. */
class StackAnimationScope(val progress: Float)

/** Moves a stack child: the modifier that draws [configuration]'s child at the scope's point of its animation. */
fun interface StackChildAnimator {
    fun modifier(scope: StackAnimationScope, configuration: Any): Modifier
}

/** A stack's child as its animation draws it: its configuration, its instance, and what animates it (none: drawn still). */
class StackChild(val configuration: Any, val instance: Any?, val animator: StackChildAnimator? = null)
