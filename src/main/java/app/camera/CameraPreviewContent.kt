package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import camera.GrokCameraController

/**
 * The surface the camera preview of [state] is shown in; a tap calls [onTap] and a long press
 * [onLongPress]. (The camera's frames come from CameraX, a stand-in here, so the surface stays dark.)
 */
@Composable
fun CameraPreviewContent(
    state: GrokCameraController,
    modifier: Modifier = Modifier,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
) {
    Box(
        modifier.background(Color.Black).pointerInput(state) {
            detectTapGestures(onLongPress = { onLongPress() }, onTap = { onTap() })
        }
    )
}
