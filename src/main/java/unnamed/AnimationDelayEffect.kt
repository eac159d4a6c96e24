/*
 * Suspend effect that drives the given Animatable toward 1 with a 3-second tween repeated forever.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import d3.F_2
import kotlinx.coroutines.CoroutineScope

class AnimationDelayEffect(val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An infinite spec never finishes, so this call suspends until its coroutine is cancelled.
        animatable.animateTo(targetValue = 1f, animationSpec = infiniteRepeatable(tween(durationMillis = 3000, easing = F_2.c)))
    }
}
