@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package j3

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/*
 * Foundation's gesture detectors and the pointer-input bodies of its drag, tap and transform nodes under the shrunk
 * names app/render/PointerInputHandler.kt calls. The detectors are foundation's own (detectDragGestures in its
 * internal form with the slop callbacks); the nodes' bodies, which foundation keeps private, call them as the nodes do.
 */

/** awaitEachGesture(block), called with its continuation. */
object G1_2 {
    @JvmStatic
    fun d(scope: PointerInputScope, block: Any, continuation: Any): Any? =
        suspend { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

private val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = { }

private fun tapGestures(scope: PointerInputScope, onDoubleTap: Any?, onLongPress: Any?, onPress: Any?, onTap: Any?): suspend () -> Unit = {
    scope.detectTapGestures(
        onDoubleTap as ((Offset) -> Unit)?,
        onLongPress as ((Offset) -> Unit)?,
        (onPress ?: NoPressGesture) as suspend PressGestureScope.(Offset) -> Unit,
        onTap as ((Offset) -> Unit)?,
    )
}

/** detectTapGestures in its default-arguments form (mask bits 1, 2, 4, 8 leave out onDoubleTap, onLongPress, onPress, onTap), called with its continuation. */
object F1_2 {
    @JvmStatic
    fun f(scope: PointerInputScope, onDoubleTap: Any?, onLongPress: Any?, onPress: Any?, onTap: Any?, continuation: Any, mask: Int): Any? =
        tapGestures(
            scope,
            if (mask and 1 != 0) null else onDoubleTap,
            if (mask and 2 != 0) null else onLongPress,
            if (mask and 4 != 0) null else onPress,
            if (mask and 8 != 0) null else onTap,
        ).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** A combined-clickable node's pointer input: its taps, long and double taps and presses, detected in the node's scope. */
class A1_2(
    private val scope: PointerInputScope,
    private val onPress: Any?,
    private val onLongPress: Any?,
    private val onDoubleTap: Any?,
    private val onTap: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = tapGestures(scope, onDoubleTap, onLongPress, onPress, onTap).invoke()
}

/** A drag's start (its offset where the slop was passed) and its cancellation, as the drag node sends them (its end is x_2). */
class DragStarted(@JvmField val a: Long)
object DragCancelled

/** A drag node's callbacks: kind 0 its cancellation (sends DragCancelled), kind 1 whether to wait for the touch slop (yes: the node starts no drag at once). */
class M_2(@JvmField val node: U_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) {
        node.N0?.o(DragCancelled)
        Unit
    } else {
        true
    }
}

/** A drag node's pointer input: foundation's drag detection with the node's start, end, cancel, slop and drag callbacks. */
class N(
    private val scope: PointerInputScope,
    private val node: U_2,
    private val onDragStart: Any?,
    private val onDragEnd: Any?,
    private val onDragCancel: Any?,
    private val shouldAwaitTouchSlop: Any?,
    private val onDrag: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (node.N0 == null) node.N0 = DragEvents()
        scope.detectDragGestures(
            null,
            onDragStart as (PointerInputChange, PointerInputChange, Offset) -> Unit,
            onDragEnd as (PointerInputChange) -> Unit,
            onDragCancel as () -> Unit,
            shouldAwaitTouchSlop as () -> Boolean,
            onDrag as (PointerInputChange, Offset) -> Unit,
        )
    }
}

/** A transformable node: [M0] whether it takes gestures, [state] what its zoom, pan and rotation go to. */
class S1_2(@JvmField val state: TransformableState, @JvmField var M0: Boolean = true)

/** A transformable node's pointer input: each zoom, pan and rotation gesture goes to its state. */
class R1_2(private val scope: PointerInputScope, private val node: S1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.detectTransformGestures { _, pan, zoom, rotation ->
            p1.launch(start = CoroutineStart.UNDISPATCHED) { node.state.transform { transformBy(zoom, pan, rotation) } }
        }
    }
}
