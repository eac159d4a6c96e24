package app.camera.quirks

// JLaTeXMath's rendered formula (org.scilab.forge.jlatexmath.TeXIcon) with the size it was made at, which the
// library keeps private and the LaTeX icon reads as its scale: box (width, height, depth in font units) times scale
// plus insets gives the image's pixels.

import org.scilab.forge.jlatexmath.Box
import org.scilab.forge.jlatexmath.TeXIcon

class QuirkMeasure(box: Box, val scale: Float) : TeXIcon(box, scale)
