package Eh

// JLaTeXMath's Graphics2D for a canvas under its shrunk name (DispatchingCallback kind 0 draws a formula with it):
// [c] the canvas drawn on, [g] its paint; the formula's boxes draw through [graphics], here java.awt's own
// Graphics2D over an image of [width] by [height].

import java.awt.Color
import java.awt.Graphics2D
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage

class a_2(width: Int = 1, height: Int = 1) {
    @JvmField var c: Any? = null
    @JvmField var g: Any? = null
    @JvmField val image = BufferedImage(width.coerceAtLeast(1), height.coerceAtLeast(1), BufferedImage.TYPE_INT_ARGB)
    val graphics: Graphics2D = image.createGraphics()

    /** The transform, the colour; scale; set the colour; set the transform. */
    fun d(): AffineTransform = graphics.transform
    fun b(): Color = graphics.color
    fun e(sx: Double, sy: Double) = graphics.scale(sx, sy)
    fun f(color: Color) { graphics.color = color }
    fun h(transform: AffineTransform) { graphics.transform = transform }
}
