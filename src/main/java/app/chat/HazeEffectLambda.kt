/*
 * Serves as a draw or update callback for a Brush: case 0 paints the brush behind the node's
 * content, and any other case stores the brush as a BlurEffectNode's mask.
 */
package app.chat

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.effect.BlurEffectNode

class HazeEffectLambda(
    private val style: Brush,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val c = value as ContentDrawScope
                // The rect is drawn before the content, so the brush appears underneath it.
                c.drawRect(brush = style)
                c.drawContent()
                return Unit
            }
            else -> {
                val u1 = value as BlurEffectNode
                val u = u1.mask
                val node = style
                // The 128 bit is set in dirtyFlags only when the brush differs from the current
                // mask; an equal brush leaves the node untouched.
                if (node != u) {
                    u1.dirtyFlags = u1.dirtyFlags or 128
                    u1.mask = node
                    return Unit
                }
                return Unit
            }
        }
    }
}
