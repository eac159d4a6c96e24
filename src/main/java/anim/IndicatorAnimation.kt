package anim

/** How a pager dot animates between its states (BooleanComposableDispatcher kind 9): the length of its change. */
class IndicatorAnimation(val durationMillis: Int)
