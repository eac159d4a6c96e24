/*
 * Renders a LaTeX string in a given colour through Quirk2.render and turns the measured result
 * into whole-pixel width and height. Because the width and height initializers read
 * rendered.value, the render runs while the object is being constructed. Identity depends only on
 * the string and the colour.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import app.camera.quirks.QuirkMeasure
import kotlin.lazy as createSynchronizedLazy

class LatexIcon(
    val latex: String,
    val textColor: Color,
) {
    /**
     * The lazy uses kotlin.lazy's default synchronized mode; a null result makes both sizes 0.
     */
    val rendered: Lazy<QuirkMeasure?> =
        createSynchronizedLazy {
            Quirk2.render(
                latex = latex,
                color = textColor,
            )
        }

    /**
     * Adding .99 before truncating rounds the scaled width up for positive values. For example, a
     * width of 10, a scale of 1.5 and insets of 2 and 2 give 19.99, which becomes 19.
     */
    val width: Int = rendered.value?.let {
        (it.box.width * it.scale + .99 + it.insets.left + it.insets.right).toInt()
    } ?: 0
    /**
     * The height and depth parts are truncated separately and then summed. For example, 10 + .99 +
     * 1 gives 11 and 3 + .99 + 1 gives 4, for a total of 15.
     */
    val height: Int = rendered.value?.let {
        (it.box.height * it.scale + .99 + it.insets.top).toInt() +
        (it.box.depth * it.scale + .99 + it.insets.bottom).toInt()
    } ?: 0

    /**
     * The rendered result and the sizes are left out because they are derived from latex and
     * textColor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatexIcon) return false
        if (latex != other.latex) return false
        if (textColor != other.textColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latex.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "LatexIcon(latex=$latex, textColor=$textColor)"
    }
}
