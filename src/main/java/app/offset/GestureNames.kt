package app.offset

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/*
 * The zoomable content's gesture nodes as app/render/PointerInputHandler.kt kinds 5 and 6 install them: P_2 takes
 * zoom and pan gestures (centroid, pan, zoom, rotation) to [onGesture]; sg.a0_2 takes taps and double taps while
 * enabled.
 */

class P_2(@JvmField val onGesture: (Offset, Offset, Float, Float) -> Unit)

class O_2(private val scope: PointerInputScope, private val node: P_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = scope.detectTransformGestures(onGesture = node.onGesture)
}

class Y_2(private val scope: PointerInputScope, private val node: sg.a0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = scope.detectTapGestures(onDoubleTap = node.onDoubleTap, onTap = node.onTap)
}
