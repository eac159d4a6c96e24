/*
 * Reads the animatable's current value and the visible state on each draw pass, so both directly
 * control how much of the content is shown.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

// While visible, draws the content clipped to the top part of its height given by the progress.
class ProgressRevealDrawer(
    val progress: Animatable<Float, AnimationVector1D>,
    val visible: MutableState<Boolean>,
    val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawContext: ContentDrawScope) {
        if (this.visible.value) {
            // The clamp keeps an overshooting or negative animation inside the bounds: progress
            // 1.3 on a 200px height gives 200px, and 0.25 gives 50px.
            val clamped = this.progress.value.coerceIn(0.0f, 1.0f)
            val revealHeight = drawContext.size.height * clamped
            val width = drawContext.size.width
            drawContext.clipRect(0.0f, 0.0f, width, revealHeight) {
                drawContext.drawContent()
            }
        }
    }
}
