package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits a share of the animation duration proportional to [index], then starts the progress animation.
 */
internal suspend fun CoroutineScope.DelayedAnimation(
    animationConfig: AnimationConfig,
    index: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
) {
    // Staggers items by index, e.g. 1200 ms over 4 items at index 2 waits 600 ms. An itemCount of
    // 0 with a positive index gives an infinite float, so the wait never ends.
    delay((animationConfig.durationMillis.intValue.toFloat() / animationConfig.itemCount.intValue * index).toLong())
    // Launched so this function returns after the delay while the endless animation runs in its
    // own child coroutine.
    launch {
        AnimateProgress(animatable, targetValue, animationConfig)
    }
}
