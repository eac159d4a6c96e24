package androidx.compose.animation

// Compose animation's enter and exit transitions under the shrunk names the decompiled callers use:
// c_2.m slideIn, p slideOut, f fadeIn, g fadeOut (with their default masks), a = plus; b_2.b =
// Modifier.animateContentSize.

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic fun m(spec: FiniteAnimationSpec<*>, initialOffset: Function1<*, *>): EnterTransition =
        slideIn(spec as FiniteAnimationSpec<IntOffset>, initialOffset as (IntSize) -> IntOffset)
    @JvmStatic fun p(spec: FiniteAnimationSpec<*>, targetOffset: Function1<*, *>): ExitTransition =
        slideOut(spec as FiniteAnimationSpec<IntOffset>, targetOffset as (IntSize) -> IntOffset)
    @JvmStatic fun f(spec: FiniteAnimationSpec<*>, initialAlpha: Float, defaults: Int): EnterTransition =
        fadeIn(spec as FiniteAnimationSpec<Float>, if (defaults and 2 != 0) 0f else initialAlpha)
    @JvmStatic fun g(spec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}

fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, animationSpec: Any?, defaults: Int): Modifier =
        if (defaults and 1 != 0) modifier.animateContentSize() else modifier.animateContentSize(animationSpec as FiniteAnimationSpec<IntSize>)
}
