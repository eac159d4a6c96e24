// Stand-in for vico's line layer (not served for the JVM; stubs/com/patrykandpatrick/vico stands in for vico) under
// the names app/core/ComponentHost.kt's draw uses: the layer's insets, line specs, paths, canvases and the points it
// collects. How a layer measures its insets and walks its points no file shows, so those two are left to a layer.
package lines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.patrykandpatrick.vico.core.cartesian.i_2
import kotlin.jvm.internal.Ref
import linemodel.LineModel

class Insets {
    @JvmField var start = 0f
    @JvmField var top = 0f
    @JvmField var end = 0f
    @JvmField var bottom = 0f
}

interface LayerDimensions {
    fun startPadding(): Float
}

class SolidFill(@JvmField val paint: Paint)

class SolidStroke(@JvmField val thickness: Float, @JvmField val cap: Paint.Cap)

/** One series' line: its paint, stroke ([SolidStroke]) and fill ([SolidFill]). */
class LineSpec(@JvmField val paint: Paint, @JvmField val stroke: Any, @JvmField val fill: Any)

interface LineProvider {
    fun lineFor(index: Int, extraStore: Any?): LineSpec
}

abstract class LineLayer(@JvmField val lineProvider: Any, @JvmField val extraKey: Any?, @JvmField val cacheKey: Any?) {
    @JvmField val insets = Insets()
    @JvmField val drawnPoints = ArrayList<Any?>()
    @JvmField val linePath = Path()
    @JvmField val lineCanvas = Canvas()
    @JvmField val fillCanvas = Canvas()
    @JvmField val maskPaint = Paint()
    @JvmField val pointsByX = LinkedHashMap<Any?, List<Any?>>()

    abstract fun updateInsets(context: i_2, insets: Insets, dimensions: LayerDimensions, model: LineModel)

    abstract fun forEachPoint(context: i_2, rows: List<*>, startX: Float, extras: Map<*, *>?, reversed: Boolean, action: Any)
}

/** The first pass over a series' points: they go into the layer's path. */
class PointCollector(
    @JvmField val layer: LineLayer,
    @JvmField val spec: LineSpec,
    @JvmField val context: i_2,
    @JvmField val start: Ref.FloatRef,
    @JvmField val bottom: Ref.FloatRef,
)

/** The later passes over a series' points: the fill under the line, then each point's marker. */
class PointDrawer {
    @JvmField val layer: LineLayer
    @JvmField val context: i_2
    @JvmField val fill: Bitmap?
    @JvmField val spec: LineSpec?
    @JvmField val index: Int

    constructor(layer: LineLayer, context: i_2, fill: Bitmap) {
        this.layer = layer; this.context = context; this.fill = fill; this.spec = null; this.index = -1
    }

    constructor(spec: LineSpec, index: Int, context: i_2, layer: LineLayer) {
        this.layer = layer; this.context = context; this.fill = null; this.spec = spec; this.index = index
    }
}
