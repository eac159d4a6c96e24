/*
 * Runs an endless, reverse-repeating tween on a float Animatable, and takes its timing from an
 * AnimationConfig.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates back and forth towards [targetValue] using the duration and easing of [animationConfig].
 */
internal suspend fun CoroutineScope.AnimateProgress(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
    animationConfig: AnimationConfig,
) {
    // An infinite spec never finishes by itself, so this call suspends until the calling coroutine
    // is cancelled. Duration and easing are read once, when the spec is built, so later changes to
    // the config do not affect a running animation.
    animatable.animateTo(
        targetValue,
        infiniteRepeatable(
            tween(
                durationMillis = animationConfig.durationMillis.intValue,
                easing = animationConfig.easing.value,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
    )
}
