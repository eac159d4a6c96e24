@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q3

// Material 3's internal helpers (androidx.compose.material3.internal) under the shrunk names the decompiled callers use.

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.unit.Dp

/** ElevationKt: a = Animatable<Dp>.animateElevation(target, from, to). */
object V {
    @Suppress("UNCHECKED_CAST")
    suspend fun a(animatable: Animatable<*, *>, target: Float, from: Interaction?, to: Interaction?) =
        (animatable as Animatable<Dp, *>).animateElevation(Dp(target), from, to)
}
