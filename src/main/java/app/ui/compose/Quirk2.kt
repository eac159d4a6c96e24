package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.camera.quirks.QuirkMeasure
import org.scilab.forge.jlatexmath.TeXConstants
import org.scilab.forge.jlatexmath.TeXFormula

/** Renders a LaTeX source with JLaTeXMath at [SIZE] (the size the answer formulas are made at) in the text colour; a source that does not parse gives null. */
object Quirk2 {
    private const val SIZE = 50f

    fun render(latex: String, color: Color): QuirkMeasure? =
        try {
            val icon = TeXFormula(latex).createTeXIcon(TeXConstants.STYLE_DISPLAY, SIZE)
            QuirkMeasure(icon.box, SIZE).apply {
                insets = icon.insets
                setForeground(java.awt.Color(color.toArgb(), true))
            }
        } catch (e: Exception) {
            null
        }
}
