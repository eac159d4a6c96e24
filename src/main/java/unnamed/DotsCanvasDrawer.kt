/*
 * Draws each line segment on a DrawScope with an alpha taken from a moving sweep. A segment's
 * mid-progress is compared with three stripes from the animatable's current value, each mirrored
 * to 1 − stripe. Being within 0.15 of a stripe sets alpha, while the middle band gets a fixed
 * alpha. Visible segments are drawn twice.
 */
package unnamed
import m4.*

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import lines.LineSegment
import m4.A_2
import kotlin.math.abs

class DotsCanvasDrawer(val dots: Iterable<LineSegment>, val phaseProvider: Animatable<Float, AnimationVector1D>, val dotSpacing: Float, val dotColor: Color): (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        dots.forEach { line ->
            val centerX: Float = (line.startProgress + line.endProgress) / 2f
            var alpha: Float = 0f
            // Three sweeps, each mirrored around the middle of the range
            repeat(times = 3) {
                // Sweeps are spaced by dotSpacing and wrapped by % 1; phase 0.9, spacing 0.2, it =
                // 1 gives 1.1 % 1 = 0.1.
                val phaseOffset: Float = (phaseProvider.value + it * dotSpacing) % 1f
                // Halving keeps the stripe in the left half, so its mirror covers the right half.
                val stripe = phaseOffset * 0.5f
                val diff1: Float = abs(
                    x = centerX - stripe
                )

                if (diff1 <= 0.15f) {
                    // Linear falloff: a distance of 0.03 gives 1 − 0.2 = 0.8.
                    val a = (1 - diff1 / 0.15f)
                    // The test uses unscaled a but stores a scaled by centerX; centerX 0.2, a 0.8
                    // stores 0.16.
                    if (a > alpha) alpha = a * centerX
                }

                (1f - stripe).let { oppStripe ->
                    val diff2: Float = abs(
                        x = centerX - oppStripe
                    )
                    if (diff2 <= 0.15f) {
                        val a = (1 - diff2 / 0.15f)
                        // The mirrored side scales by 1 − centerX, fading toward the right edge.
                        if (a > alpha) alpha = a * (1 - centerX)
                    }
                }
            }

            // The middle band overrides any sweep result.
            if (centerX in 0.35f..0.65f) alpha = 0.8f

            val topPoint: PointF = line.start
            val bottomPoint: PointF = line.end

            if (alpha > 0) {
                scope.drawLine(
                    color = A_2.b(dotColor, alpha + 0.1f),
                    start = Offset(topPoint.x, topPoint.y),
                    end = Offset(bottomPoint.x, bottomPoint.y),
                    strokeWidth = 4f
                )
            }
            // The second pass draws over the first, thinner and with 0.2 added to alpha instead of
            // 0.1.
            if (alpha > 0) {
                scope.drawLine(
                    color = A_2.b(dotColor, alpha + 0.2f),
                    start = Offset(topPoint.x, topPoint.y),
                    end = Offset(bottomPoint.x, bottomPoint.y),
                    strokeWidth = 3f
                )
            }
        }
    }
}
