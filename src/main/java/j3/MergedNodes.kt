package j3

// Compose foundation's scrolling and bring-into-view nodes under the shrunk names the merged lambdas use
// (ActionLambda kind 22, MultiActionLambda kinds 15 to 18). The library keeps these classes and their fields
// internal or private, so only the members those kinds call are written, over plain values.

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** A bring-into-view request: [a] the bounds to show, [b] the caller waiting for them. */
class g_2(@JvmField val a: () -> Rect?, @JvmField val b: Continuation<Unit>)

/** A growable list of requests: [Z] its size, [x] its items, [m] removes one. */
class RequestVector {
    @JvmField var x: Array<Any?> = arrayOfNulls(16)
    @JvmField var Z: Int = 0

    fun m(index: Int): Any? {
        val item = x[index]
        System.arraycopy(x, index + 1, x, index, Z - index - 1)
        x[--Z] = null
        return item
    }

    /** Removes [item]. */
    fun l(item: Any?): Boolean {
        for (i in 0 until Z) if (x[i] === item) { m(i); return true }
        return false
    }
}

/** The pending requests: [a] in order of arrival. */
class RequestQueue {
    @JvmField val a = RequestVector()

    /** Drops [request] (its caller was cancelled). */
    fun l(request: g_2) = a.l(request)
}

/** A scroll's delta as the bring-into-view node hands it on. */
class d_2(@JvmField val delta: Float)

/** The pending scroll of a bring-into-view animation: [e] the part not yet applied. */
class W1_2 {
    @JvmField var e: Float = 0f
}

/**
 * The node that scrolls requested bounds into view: [L0] its requests, [P0] its viewport size (packed), [N0] whether
 * the focused child is kept in view.
 */
class j_2 {
    @JvmField val L0 = RequestQueue()
    @JvmField var P0: Long = 0L
    @JvmField var N0: Boolean = false
    @JvmField var focusedBounds: Rect? = null

    /** Whether [bounds] lie within a viewport of [size]. */
    fun i1(size: Long, bounds: Rect): Boolean {
        val viewport = Rect(androidx.compose.ui.geometry.Offset.Zero, androidx.compose.ui.geometry.Size(size))
        return bounds.top >= viewport.top && bounds.bottom <= viewport.bottom && bounds.left >= viewport.left && bounds.right <= viewport.right
    }

    /** The focused child's bounds, or null. */
    fun h1(): Rect? = focusedBounds

    /** Whether the scroll runs reversed ([J0]) and the scroll's axis ([I0]), as a bring-into-view step scrolls
     *  (UiDispatchFunction kind 5). */
    @JvmField var J0: Boolean = false
    @JvmField var I0: d1_2 = d1_2(androidx.compose.foundation.gestures.Orientation.Vertical)

    companion object {
        /** The scroll still to make for [delta]. */
        @JvmStatic
        fun g1(node: j_2, delta: d_2): Float = delta.delta
    }
}

/** The requests of a bring-into-view node, as a cancelled request leaves them (MultiActionLambda kind 15). */
class a_2(@JvmField val a: RequestQueue)

/** A drag's velocity or offset, packed. */
class v_2(@JvmField val a: Long)

/** A scrollable node: [X0] whether its direction is reversed, [T0] its orientation. */
class a0_2(@JvmField val X0: Boolean, @JvmField val T0: androidx.compose.foundation.gestures.Orientation)

/** A draggable's settings: [d] its orientation. */
class d1_2(@JvmField val d: androidx.compose.foundation.gestures.Orientation)

/** A drag's receiver: [a] takes a delta (packed offset) from a source. */
fun interface a1_2 {
    fun a(source: Int, delta: Long)
}
