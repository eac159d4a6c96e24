package magnifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import app.ui.compose.EffectBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The magnifier's offset animation: Offset's vector converter and its visibility threshold (as foundation's). */
object MagnifierAnimation {
    @JvmField val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
    val offsetThreshold: Offset = Offset(0.01f, 0.01f)
}

/** Follows [target]: each new target animates [animatable] to it (a spring), the first is snapped to. */
@Suppress("UNUSED_PARAMETER")
class MagnifierTargetEffect(val target: State<Offset>, val animatable: Animatable<Offset, *>, unused: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { offset ->
            if (offset != Offset.Unspecified && animatable.value != Offset.Unspecified) {
                scope.launch { animatable.animateTo(offset, spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = MagnifierAnimation.offsetThreshold)) }
            } else {
                animatable.snapTo(offset)
            }
        }
    }
}

/** The animated offset as a provider ([kind] 13): the animation state's current value. */
class AnimatedValueProvider(val kind: Int, val state: AnimationState<Offset, *>) : () -> Offset {
    override fun invoke(): Offset = state.value
}
