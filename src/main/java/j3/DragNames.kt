package j3

// Foundation's drag and scroll pieces under shrunk names, as app.places.map.ActionHandlerLambda cases 5 and 6 use them.

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel

/**
 * A drag gesture's node (foundation's DragGestureNode, which keeps its offset and channel private): [Q0] the node's
 * offset in the root as its drags have moved it (packed), [N0] where its drag events go while a drag runs.
 */
open class U_2 : Modifier.Node() {
    @JvmField var Q0: Long = 0L
    @JvmField var N0: DragEvents? = null
}

/** A drag's events, in order (o sends one). */
class DragEvents {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    fun o(event: Any?) = channel.trySend(event)
}

/** A scroll along a draggable's orientation: h puts a delta on its axis (packed offset), g reads the axis back, d the
 *  direction (the draggable holds no reverse flag, so a value keeps its sign). */
fun d1_2.h(delta: Float): Long =
    if (d == Orientation.Horizontal) androidx.compose.ui.geometry.Offset(delta, 0f).packedValue
    else androidx.compose.ui.geometry.Offset(0f, delta).packedValue
fun d1_2.g(offset: Long): Float =
    if (d == Orientation.Horizontal) androidx.compose.ui.geometry.Offset(offset).x else androidx.compose.ui.geometry.Offset(offset).y
fun d1_2.d(value: Float): Float = value

/** The scope a drag receiver scrolls through: itself; k the user-input source; c hands it the delta and reports it
 *  consumed whole. */
val a1_2.a: a1_2 get() = this
val a1_2.k: Int get() = 1
@Suppress("UNUSED_PARAMETER")
fun a1_2.c(source: Int, delta: Long, mask: Int): Long {
    a(source, delta)
    return delta
}
