@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package c3

// Compose animation (androidx.compose.animation: animated content and visibility scopes, content transforms, shared
// transitions) under the shrunk names the decompiled callers use. Composables called with an explicit composer are in
// the Java classes beside this file (P0_2, Z0_2).

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

typealias G_2 = AnimatedVisibilityScope
typealias m_2 = AnimatedContentScope
typealias D0_2 = SharedTransitionScope
typealias r_2 = AnimatedContentTransitionScope<*>
typealias x_2 = Transition.Segment<*>
typealias L_2 = ContentTransform

/** The segment's target state. */
fun Transition.Segment<*>.c(): Any? = targetState
/** The transform's size transform (set by the AnimatedContent callers). */
var ContentTransform.d: SizeTransform?
    get() = sizeTransform
    set(value) { sizeTransform = value }

/** SizeTransform(clip, sizeAnimationSpec), the spec first. */
@Suppress("UNCHECKED_CAST")
fun V0_2(sizeAnimationSpec: Any, clip: Boolean): SizeTransform =
    SizeTransform(clip, sizeAnimationSpec as (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>)

/** Animatable(Color) on a packed colour. */
object Q0_2 { @JvmStatic fun a(color: Long) = androidx.compose.animation.Animatable(Color(color.toULong())) }
