package swipe

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/** A swipeable layout's node: its anchored state and the axis it moves on. */
class SwipeNode(@JvmField val anchoredState: SwipeState, @JvmField val orientation: Orientation)

/** Where a swipe rests: the anchors, the value it is heading to and its offset now. */
class SwipeState(private val anchors: SwipeAnchors, initialValue: Any?) {
    @JvmField val targetValue: MutableState<Any?> = mutableStateOf(initialValue)
    private val offsetState = mutableFloatStateOf(anchors.positionOf(initialValue))

    fun anchors(): SwipeAnchors = anchors

    fun offset(): Float = offsetState.floatValue
}

/** Each value's offset; NaN for a value with no anchor. */
class SwipeAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}
