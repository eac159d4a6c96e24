// Stand-in for a zoomable image's pieces under shrunk names (the zoom library is not served for the JVM): A_2 what
// happens past the maximum zoom (b: the image stretches a little, c: it follows the gesture, d: it stays put), the zoom
// spec (k0_2), the zoomable state (a0_2: its zoom and pan, the content's scale, alignment, padding and location, and
// whether its content is loaded), the zoomable image's state (D0_2), what an image source resolves to (A0_2 with a
// painter, z0_2, or a tiled source, B0_2), the content's locations (m0_2 unspecified, n0_2 the layout's bounds, c0_2
// sized and placed by a content scale and alignment), the layer block that draws the zoom (q0_2), the double-click
// listener (g_2), and the zoomable image's restart lambda (u0_2, helpers/ComposeUtils.zoomableImage).
package qg

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration

enum class A_2 { a, b, c, d }

class ZoomSpec(@JvmField val maxZoomFactor: Float = 2f, @JvmField val overzoomEffect: A_2 = A_2.b)

/** ZoomSpec(maxZoomFactor, overzoomEffect) in the defaults' form (mask bit 1: the effect's default). */
fun k0_2(maxZoomFactor: Float, overzoomEffect: A_2, mask: Int): ZoomSpec =
    ZoomSpec(maxZoomFactor, if (mask and 2 != 0) A_2.b else overzoomEffect)

/** Keyboard and mouse shortcuts of a zoomable: [a] whether it takes focus for them; [c]: none. */
class y_2(@JvmField val a: Boolean) {
    companion object {
        @JvmField val c = y_2(false)
    }
}

/** The zoomable state: [zoom] and [pan] (the content's transform, 1 and zero at rest), the content's scale [d],
 *  alignment [e], padding [f], shortcuts [i], location [l], and whether it is loaded [c]. */
class a0_2(@JvmField val spec: ZoomSpec, shortcuts: y_2 = y_2.c) {
    @JvmField val zoom = mutableFloatStateOf(1f)
    @JvmField val pan: MutableState<Offset> = mutableStateOf(Offset.Zero)
    @JvmField val c: MutableState<Any?> = mutableStateOf(false)
    @JvmField val d: MutableState<Any?> = mutableStateOf(ContentScale.Fit)
    @JvmField val e: MutableState<Any?> = mutableStateOf(Alignment.Center)
    @JvmField val f: MutableState<Any?> = mutableStateOf(PaddingValues())
    @JvmField val i: MutableState<Any?> = mutableStateOf(shortcuts)
    @JvmField val l: MutableState<Any?> = mutableStateOf(m0_2.a)

    /** Zooms by [factor] about the content's centre, between 1 and the spec's maximum, and pans by [delta]; back at
     *  1 the pan resets. */
    fun transform(factor: Float, delta: Offset) {
        val next = (zoom.floatValue * factor).coerceIn(1f, spec.maxZoomFactor)
        zoom.floatValue = next
        pan.value = if (next == 1f) Offset.Zero else pan.value + delta
    }

    /** A double click: to the maximum zoom at rest, back to rest when zoomed. */
    fun toggleZoom() {
        if (zoom.floatValue > 1f) reset() else transform(spec.maxZoomFactor, Offset.Zero)
    }

    fun reset() {
        zoom.floatValue = 1f
        pan.value = Offset.Zero
    }
}

/** The zoomable image's state: [a] its zoomable state, [b] whether its content is ready, [c] whether its placeholder
 *  shows, [d] its tiled image's state while one is shown. */
class D0_2(@JvmField val a: a0_2) {
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    @JvmField val c: MutableState<Any?> = mutableStateOf(false)
    @JvmField val d: MutableState<Any?> = mutableStateOf(null)
}

/** What an image source resolves to: [a] its delegate (z0_2 or B0_2; null while loading), [b] the crossfade's
 *  duration, [c] a placeholder painter. */
class A0_2(@JvmField val a: Any?, val b: Duration, @JvmField val c: Painter?)

/** A delegate drawn by a painter [a]. */
class z0_2(@JvmField val a: Painter?)

/** A delegate decoded in tiles: its bytes [a] and how to open them [b]. */
class B0_2(@JvmField val a: imagesource.ExifSourceFactory, @JvmField val b: imagesource.DecodeOptions)

/** The content's location: unspecified. */
object m0_2 {
    @JvmField val a: Any = "Unspecified"
}

/** The content's location: the layout's own bounds. */
object n0_2 {
    @JvmField val a: Any = "SameAsLayoutBounds"
}

/** The content's location: a content of [size] (packed) laid out by [scale] and [alignment]. */
data class c0_2(@JvmField val size: Long, @JvmField val scale: ContentScale, @JvmField val alignment: Alignment)

/** The painter drawn when a loaded delegate has none: nothing. */
object j_2 {
    @JvmField val y0: Painter = ColorPainter(Color.Transparent)
}

/** Semantics of the zoomable image: it adds none of its own. */
object r0_2 {
    @JvmField val x: (Any?) -> Any? = { Unit }
}

/** The saved flag "placeholder disposed", false at first. */
object t0_2 {
    @JvmField val x: () -> Any? = { mutableStateOf(false) }
}

/** A double click on the zoomable: [a] handles it at [position] (packed); the default toggles the zoom. */
fun interface g_2 {
    fun a(state: a0_2, position: Long)

    companion object {
        @JvmField val Default = g_2 { state, _ -> state.toggleZoom() }
    }
}

/** The graphics layer of a zoomable (kind 2): its state's zoom about the centre, then its pan. */
class q0_2(@JvmField val kind: Int, @JvmField val state: a0_2) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        layer.scaleX = state.zoom.floatValue
        layer.scaleY = state.zoom.floatValue
        layer.translationX = state.pan.value.x
        layer.translationY = state.pan.value.y
        layer.transformOrigin = TransformOrigin.Center
        return Unit
    }
}

/** helpers/ComposeUtils.zoomableImage's restart lambda (composer, changed). */
class u0_2(
    @JvmField val image: rg.d_2,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val state: D0_2,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    @JvmField val alignment: Alignment,
    @JvmField val contentScale: ContentScale,
    @JvmField val onClick: Function1<Any?, Any?>?,
    @JvmField val onLongClick: Function1<Any?, Any?>?,
    @JvmField val doubleClickListener: g_2,
    @JvmField val clipToBounds: Boolean,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        helpers.ComposeUtils.zoomableImage(image, modifier, state, alpha, colorFilter, alignment, contentScale, onClick, onLongClick,
            doubleClickListener, clipToBounds, contentPadding, p1 as T3.o_2, T3.A_2.F(changed or 1), T3.A_2.F(changed1))
        return Unit
    }
}

/** The canvas's size as a snapshot flow reads it (kind 0). */
class v0_2(@JvmField val size: androidx.compose.runtime.State<Any?>, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = size.value
}
