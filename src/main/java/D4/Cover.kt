package D4

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** ContentScale's companion values under their shrunk names: c = Crop, b = FillBounds (guess: the image row's
 *  thumbnails fill their box). */
object v_2 {
    @JvmField val c: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.FillBounds

    /** f = Inside (a placeholder's and a painter's scale in a zoomable image), g = None (a tiled image's). */
    @JvmField val f: ContentScale = ContentScale.Inside
    @JvmField val g: ContentScale = ContentScale.None
}

/** Layout measure lambdas (scope, measurable, constraints) over one captured value, switching on kind: 1 measures
 *  the content at a fixed size (an IntSize) and places it at the origin. */
class O_2(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        when (kind) {
            else -> {
                val size = captured as IntSize
                val placeable = (p2 as Measurable).measure(Constraints.fixed(size.width, size.height))
                return scope.layout(size.width, size.height) { placeable.place(0, 0) }
            }
        }
    }
}
