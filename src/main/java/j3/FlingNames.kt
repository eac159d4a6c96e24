@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j3

// Compose foundation's fling behaviours under the shrunk names r8/FeedbackEvent's grid uses: b0_2 FlingBehavior,
// l_2 the default fling over a decay (foundation keeps its class internal, so it is held as a FlingBehavior).

typealias b0_2 = androidx.compose.foundation.gestures.FlingBehavior
typealias l_2 = androidx.compose.foundation.gestures.FlingBehavior

fun l_2(decay: androidx.compose.animation.core.DecayAnimationSpec<Float>): l_2 = androidx.compose.foundation.gestures.DefaultFlingBehavior(decay)
