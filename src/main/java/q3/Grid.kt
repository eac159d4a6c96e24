@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q3

// Compose foundation's lazy grid measuring under shrunk names (MultiActionLambda kinds 23 and 24; the library keeps
// these internal): a line's items with their spans, the cross-axis positions and the item provider.

/** A grid item's span (packed; [a] its width in cells). */
class e_2(@JvmField val a: Long)

/** A grid line: [b] its first item's index, [c] its items' spans. */
class Line(@JvmField val b: Int, @JvmField val c: List<e_2>)

/** The lines of a grid: [b] a line by index. */
class z_2(private val lines: List<Line>) {
    fun b(index: Int): Line = lines[index]
}

/** The spans: [e] an item's span. */
fun interface SpanProvider {
    fun e(index: Int): Int
}

/** The cross-axis positions: [e] the spans; [a] the constraints (packed) of [span] cells from [start]. */
class r_2(@JvmField val e: SpanProvider, private val cellWidth: Int, private val height: Int) {
    fun a(start: Int, span: Int): Long = androidx.compose.ui.unit.Constraints.fixed(cellWidth * span, height).value
}

/** The item provider: [w] measures an item; [x0] the main-axis spacing. */
class q_2(@JvmField val x0: Int, private val measure: (Int, Int, Int, Long, Int) -> Any?) {
    fun w(index: Int, crossStart: Int, span: Int, constraints: Long, spacing: Int): Any? = measure(index, crossStart, span, constraints, spacing)
}

/** A visible grid item (LazyGridItemInfo). */
typealias u = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
