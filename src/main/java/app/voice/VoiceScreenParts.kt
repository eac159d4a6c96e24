package app.voice

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A dot that pulses while the assistant listens. */
@Composable
fun ListeningIndicator() {
    val pulse by rememberInfiniteTransition().animateFloat(
        0.3f, 1f, infiniteRepeatable(tween(600), RepeatMode.Reverse)
    )
    Box(Modifier.padding(16.dp).size(12.dp).alpha(pulse).background(AppTheme.colors.textPrimary, CircleShape))
}

/** Where the camera preview goes while the camera is off; dimmed until the session is connected. */
@Composable
fun CameraPlaceholder(state: VoiceControllerState) {
    val connected = state.connectionState == ConnectionState.Connected
    Box(
        Modifier.padding(16.dp).size(96.dp, 128.dp).alpha(if (connected) 1f else 0.5f)
            .background(AppTheme.colors.surface, AppTheme.shapes.medium)
    )
}

/** Keeps the screen on while a voice session is connected, and lets it sleep again once it ends. */
fun onConnectionChanged(context: Context, isConnected: Boolean) {
    var current: Context? = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    val window = (current as? Activity)?.window ?: return
    if (isConnected) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/** The voice controls bound to [controller]: its state sets them and their taps act on it (as the voice screen's). */
@Composable
fun VoiceControls(controller: VoiceController) {
    val state by controller.state.collectAsState()
    val cameraState by controller.cameraController.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    app.voice.controls.VoiceControls(
        Modifier.fillMaxWidth(), state.microphoneMuted, !state.speakerMuted, state.isCameraEnabled, state.cameraOn,
        cameraState.isFrontCamera, state.connectionState == ConnectionState.Connected, controller::setMuted,
        { controller.setDeafened(!it) }, { controller.disconnect(SessionInfo.Navigation) },
        { controller.toggleCamera(lifecycleOwner) }, controller::switchCamera, { controller.disconnect(SessionInfo.Navigation) },
    )
}
