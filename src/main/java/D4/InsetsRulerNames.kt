package D4

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.WindowInsetsRulers

/*
 * Android Compose UI's window-insets state under the shrunk names app.compose.dispatch.BranchingLambda1 kind 0 reads
 * (Android only, not served for the JVM): the insets values of each type, their animation, and the display cutouts.
 */

/** Insets in pixels from each edge. */
class InsetsValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** An insets type's rulers (b: the current ones, c: the largest, in app.compose.dispatch). */
typealias h1_2 = WindowInsetsRulers

/** A rectangle's rulers (a display cutout's). */
typealias F0_2 = RectRulers

/**
 * One insets type's values: [h] the current ones, [i] the largest; while [b] holds, an animation runs from [j] (on the
 * source rulers [f]) to [k] (on the target rulers [g]).
 */
class i1_2(
    @JvmField var h: InsetsValues = InsetsValues(0, 0, 0, 0),
    @JvmField var i: InsetsValues = InsetsValues(0, 0, 0, 0),
    @JvmField val b: State<Any?> = mutableStateOf(false),
    @JvmField val f: RectRulers = androidx.compose.ui.layout.RectRulers(),
    @JvmField var j: InsetsValues = InsetsValues(0, 0, 0, 0),
    @JvmField val g: RectRulers = androidx.compose.ui.layout.RectRulers(),
    @JvmField var k: InsetsValues = InsetsValues(0, 0, 0, 0),
)

/** Each insets type's values, by its rulers: [g] looks one up. */
class InsetsByType {
    private val values = LinkedHashMap<Any?, i1_2>()
    fun g(rulers: Any?): i1_2? = values[rulers]
    /** How many types have values. */
    fun h(): Int = values.size
}

/** The insets of every type ([y0]) a layout is given. */
class F_2(@JvmField val y0: InsetsByType)

/** The display cutouts' rectangles (states of android.graphics.Rect): [a] in order, [b_3] how many. */
class CutoutStates {
    @JvmField var a: Array<Any?> = arrayOfNulls(4)
    @JvmField var b_3: Int = 0
    fun h(): Boolean = b_3 > 0
}

/** The window's insets: [z0] by type, [A0] the cutouts' rectangles and [B0] their rulers, index for index. */
class WindowInsetsHolder(
    @JvmField val z0: InsetsByType = InsetsByType(),
    @JvmField val A0: CutoutStates = CutoutStates(),
    @JvmField val B0: MutableList<RectRulers> = ArrayList(),
)

/** The root's insets node: [H0] the window's insets. */
class N0_2(@JvmField val H0: WindowInsetsHolder)

/** The text-input session's merged callback: kind 4, all its connections closed, cancels the session's scope. */
class R0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Unit {
    override fun invoke() {
        (captured as G4.m0_2).scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }
}
