package app.animation

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

// An infinite transition as its frame callback (LambdaDispatcher kind 4) steps it: Compose keeps InfiniteTransition's
// start time, children and running flag private, so the shape its callback reads is written here.

/** The transition: when it started ([startTimeNanos], Long.MIN_VALUE before the first frame), its children, whether any runs. */
class InfiniteAnimator {
    @JvmField var startTimeNanos: Long = Long.MIN_VALUE
    @JvmField val animations = TransitionAnimations()
    @JvmField val isRunning: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshChildNeeded: MutableState<Boolean> = mutableStateOf(false)
}

/** The transition's children in order. */
class TransitionAnimations {
    @JvmField val content = ArrayList<TransitionAnimation>()
    val size: Int get() = content.size
}

/** One child: its animation, its value, its play-time offset and whether it finished or must restart. */
class TransitionAnimation(
    @JvmField val transition: InfiniteAnimator,
    @JvmField val animation: Animation<Any?, *>,
) {
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(animation.getValueFromNanos(0))
    @JvmField var needsReset = false
    @JvmField var isFinished = false
    @JvmField var playTimeNanosOffset = 0L
}

/** The duration scale the context's MotionDurationScale sets, 1 without one. */
fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

/** Compose's AnimationScope, as a scroll animation's step (LambdaDispatcher kinds 10, 11) gets it. */
typealias AnimationScope = androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>
