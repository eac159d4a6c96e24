// Stand-in for RecyclerView's internals (not served for the JVM) under the shrunk names parcel/ParcelCreator.kt and
// app/core/ComponentHost.kt use: u = LinearLayoutManager's saved state (anchor position, offset, from end);
// d0_2 = StaggeredGridLayoutManager's full-span item (position, gap direction, gaps per span, unwanted gap after);
// e0_2 = its saved state; H_2 = ViewBoundsCheck (a: which callback, b: the layout manager; d()/c() the parent's
// start and end, b(v)/a(v) a child's start and end); J_2 = the layout manager's child lookup; g0_2 = BoundFlags.
package androidx.recyclerview.widget

import android.view.View

class u {
    @JvmField var x: Int = 0
    @JvmField var Y: Int = 0
    @JvmField var Z: Boolean = false
}

class d0_2 {
    @JvmField var x: Int = 0
    @JvmField var Y: Int = 0
    @JvmField var Z: IntArray? = null
    @JvmField var w0: Boolean = false
}

class e0_2 {
    @JvmField var x: Int = 0
    @JvmField var Y: Int = 0
    @JvmField var Z: Int = 0
    @JvmField var w0: IntArray? = null
    @JvmField var x0: Int = 0
    @JvmField var y0: IntArray? = null
    @JvmField var z0: List<*>? = null
    @JvmField var A0: Boolean = false
    @JvmField var B0: Boolean = false
    @JvmField var C0: Boolean = false
}

/** The layout manager as ViewBoundsCheck reads it: its child at an index. */
interface J_2 {
    fun t(index: Int): View?
}

/** ViewBoundsCheck over a layout manager: [a] says which axis, [b] is the layout manager. */
abstract class H_2(@JvmField val a: Int, @JvmField val b: Any?) {
    abstract fun d(): Int
    abstract fun c(): Int
    abstract fun b(view: View?): Int
    abstract fun a(view: View?): Int
}

/** ViewBoundsCheck.BoundFlags: [a] the flags to match, b/c the parent's start and end, d/e the child's. */
class g0_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0

    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    /** Whether the child's edges stand to the parent's as the flags ask. */
    fun a(): Boolean {
        if (a and 7 != 0 && a and compare(d, b) == 0) return false
        if (a and (7 shl 4) != 0 && a and (compare(d, c) shl 4) == 0) return false
        if (a and (7 shl 8) != 0 && a and (compare(e, b) shl 8) == 0) return false
        if (a and (7 shl 12) != 0 && a and (compare(e, c) shl 12) == 0) return false
        return true
    }
}
