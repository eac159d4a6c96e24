package app.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import camera.GrokCameraController

/**
 * The surface the camera preview of [state] is shown in: the camera's latest frame, or the snapshot shown while the
 * lens switches; dark before the first frame. A tap calls [onTap] and a long press [onLongPress].
 */
@Composable
fun CameraPreviewContent(
    state: GrokCameraController,
    modifier: Modifier = Modifier,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
) {
    val frame by state.frames.collectAsState()
    val snapshot = state.state.collectAsState().value.snapshot
    val shown = snapshot ?: frame
    Box(
        modifier.background(Color.Black).pointerInput(state) {
            detectTapGestures(onLongPress = { onLongPress() }, onTap = { onTap() })
        }
    ) {
        if (shown != null) {
            val image = remember(shown) { m4.g_2(shown) }
            Image(image, contentDescription = "Camera preview", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
