/*
 * Drives an animatable elevation toward the value that matches the latest interaction.
 * updateInteraction picks a target from the interaction's type, stores the interaction as current
 * and hands off to Q3.V.a only when d5.h_2.a reports false for the present value and the target.
 * animateToCurrent re-targets the stored current interaction through the animatable's f. Both
 * methods write lastInteraction in finally blocks, so it advances even when the suspending call
 * throws or is cancelled.
 */
package app.render
import d3.*
import d5.*

class ElevationAnimator(
    var defaultElevation: Float,
    var pressedElevation: Float,
    var hoveredElevation: Float,
    var focusedElevation: Float
) {
    // Passed to Q3.V.a as the prior interaction, so it must hold the value from before the current
    // update when that call runs.
    var lastInteraction: l3.k_2? = null
    var currentInteraction: l3.k_2? = null
    val animatable = d3.e_2(d5.h_2(defaultElevation), d3.f_2.k, null, 12)

    suspend fun updateInteraction(interaction: l3.k_2) {
        // Interaction types other than the three matched fall back to defaultElevation, and so
        // does a null currentInteraction in animateToCurrent.
        val defaultElevationOrOverride = when (interaction) {
            is l3.o_2 -> pressedElevation
            is l3.h_2 -> hoveredElevation
            is l3.d_2 -> focusedElevation
            else -> defaultElevation
        }
        currentInteraction = interaction
        try {
            val dpCompare = d5.h_2.a((animatable.e.value as d5.h_2).x, defaultElevationOrOverride)
            if (!dpCompare) {
                Q3.V.a(animatable, defaultElevationOrOverride, lastInteraction, interaction)
            }
        } finally {
            lastInteraction = interaction
        }
    }

    suspend fun animateToCurrent() {
        val defaultElevationOrOverride = when (currentInteraction) {
            is l3.o_2 -> pressedElevation
            is l3.h_2 -> hoveredElevation
            is l3.d_2 -> focusedElevation
            else -> defaultElevation
        }
        val dpCompare = d5.h_2.a((animatable.e.value as d5.h_2).x, defaultElevationOrOverride)
        if (dpCompare) {
            return
        }
        try {
            animatable.f(d5.h_2(defaultElevationOrOverride))
        } finally {
            lastInteraction = currentInteraction
        }
    }
}
