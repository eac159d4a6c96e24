package u8

// Decompose's stack animators (extensions-compose) under the shrunk names the decompiled callers use:
// t_2(kind, spec, v_2(minAlpha)) = fade(spec, minAlpha), the default child-stack transition.

import androidx.compose.animation.core.FiniteAnimationSpec
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.fade

typealias t_2 = StackAnimator

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun t_2(kind: Int, spec: FiniteAnimationSpec<*>, minAlpha: Float): StackAnimator =
    fade(spec as FiniteAnimationSpec<Float>, minAlpha)
fun v_2(minAlpha: Float): Float = minAlpha
