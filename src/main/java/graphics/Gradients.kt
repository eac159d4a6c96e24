package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradients' builder, handed to [Gradients] as its companion (Compose's Brush.Companion). */
class Gradient {
    companion object
}

/** A colour boxed by its packed value, as the decompiled callers box Compose's Color. */
class ColorValue(val value: Long) {
    val color: Color get() = Color(value.toULong())

    /** The packed colour, as app/capture/ZoomCropController.java's mesh reads it. */
    @JvmField val argb: Long = value

    companion object {
        /** Guess: a loading bar's gradient fades from transparent at its ends to white in its middle. */
        @JvmField val edgeColor: Long = Color.Transparent.value.toLong()
        @JvmField val centerColor: Long = Color.White.value.toLong()
    }
}

object Gradients {
    /** Brush.horizontalGradient(colorStops, startX, endX): mask bits 1 and 2 keep startX and endX at their defaults. */
    @JvmStatic
    fun horizontal(companion: Gradient.Companion, stops: Array<Pair<Float, ColorValue>>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            *stops.map { (offset, color) -> offset to color.color }.toTypedArray(),
            startX = if (mask and 2 != 0) 0f else startX,
            endX = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
        )
}
