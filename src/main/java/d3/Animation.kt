package d3

// Compose animation-core under the shrunk names the decompiled callers use. Composables called with an explicit
// composer are in the Java classes beside this file (i_2, x_2).

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter

typealias b0_2 = RepeatMode

/** The easing curves, in the order Compose declares them. */
object F_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

/** Animatable(initialValue, typeConverter, visibilityThreshold) with its default mask; e = its state, d = value, f = snapTo. */
typealias e_2 = androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun e_2(initial: Any?, converter: androidx.compose.animation.core.TwoWayConverter<*, *>, threshold: Any?, mask: Int): e_2 =
    androidx.compose.animation.core.Animatable(initial, converter as androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>, threshold)
val e_2.e: androidx.compose.runtime.State<Any?> get() = asState()
fun e_2.d(): Any? = value
suspend fun e_2.f(target: Any?) = snapTo(target)

/** SpringSpec(dampingRatio, stiffness, visibilityThreshold); the callers hold any finite spec under this name. */
typealias r0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Any?>
fun r0_2(dampingRatio: Float, stiffness: Float, threshold: Any?): r0_2 = androidx.compose.animation.core.SpringSpec(dampingRatio, stiffness, threshold)

/** AnimationSpecKt and VectorConvertersKt: k = Dp.VectorConverter, p = tween, m = infiniteRepeatable (default masks kept). */
object f_2 {
    @JvmField val k = androidx.compose.ui.unit.Dp.VectorConverter
    @JvmStatic fun p(duration: Int, delay: Int, easing: Easing?, mask: Int): androidx.compose.animation.core.TweenSpec<Any?> =
        androidx.compose.animation.core.tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
    @JvmStatic fun m(spec: androidx.compose.animation.core.DurationBasedAnimationSpec<Any?>, mode: RepeatMode?, mask: Int) =
        androidx.compose.animation.core.infiniteRepeatable(spec, if (mask and 2 != 0 || mode == null) RepeatMode.Restart else mode)
}

/** TweenSpec(durationMillis, delay, easing). */
typealias Q0_2 = androidx.compose.animation.core.TweenSpec<Any?>

/** SnapSpec(delay) (guess: the one animation spec built from a single Int; its one caller hands it to the time picker's tap). */
typealias p0_2 = androidx.compose.animation.core.SnapSpec<Any?>
