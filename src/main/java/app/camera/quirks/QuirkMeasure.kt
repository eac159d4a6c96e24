package app.camera.quirks

// JLaTeXMath's rendered formula (org.scilab.forge.jlatexmath.TeXIcon) with the size it was made at, which the
// library keeps private and the LaTeX icon reads as its scale: box (width, height, depth in font units) times scale
// plus insets gives the image's pixels.

import org.scilab.forge.jlatexmath.Box
import org.scilab.forge.jlatexmath.TeXIcon

class QuirkMeasure(box: Box, val scale: Float) : TeXIcon(box, scale) {
    /** The colour it draws in, or null for the default (the library keeps its own private). */
    var foreground: java.awt.Color? = null
        private set

    /** The colour it draws in, as ActionDispatcher kind 2 sets it. */
    var d: java.awt.Color?
        get() = foreground
        set(value) = setForeground(value)

    override fun setForeground(fg: java.awt.Color?) {
        foreground = fg
        super.setForeground(fg)
    }

    companion object {
        /** The colour a formula with none of its own draws in. */
        @JvmField val e: java.awt.Color = java.awt.Color.BLACK
    }
}
