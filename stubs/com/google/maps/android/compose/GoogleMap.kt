// Stand-in for maps-compose (com.google.maps.android:maps-compose). The served AAR renders through
// Google Play services' MapView inside an AndroidView, neither of which exists here, so GoogleMap is
// a plain surface that composes its content; the camera state moves as the real one does.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** The lock a move takes, and the callback a move waits on while no map is attached (none ever is here). */
    @JvmField val d = Any()
    @JvmField val f = mutableStateOf<OnMapChangedCallback?>(null)

    /** Moves the camera by [update]; with no map view there is no animation to wait for. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        position = update.apply(position)
    }

    /** animate called with its continuation (its shrunk form, CameraMoveSuspend). */
    @Suppress("UNCHECKED_CAST")
    fun b(update: CameraUpdate, durationMs: Int, continuation: Any): Any? =
        suspend { animate(update, durationMs) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** What a camera move waiting for a map is told when the map changes. */
interface OnMapChangedCallback

@Composable
fun rememberCameraPositionState(): CameraPositionState = remember { CameraPositionState() }

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    Box(modifier.background(Color(0xFFE5E3DF))) { content() }
}

/** Where a marker stands. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/**
 * A marker at [state]'s position. The stand-in's map draws no tiles and has no projection, so a marker draws nothing
 * and is never tapped ([onClick] is what a tap would run).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    title: String? = null,
    alpha: Float = 1.0f,
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false },
) {
}
