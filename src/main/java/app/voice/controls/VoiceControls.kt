package app.voice.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The voice screen's control row: microphone, speaker, camera (with its switch when the camera is
 * on and video is supported), end and close, wrapped onto further lines where one is too narrow. Toggles pass the new value; all but close wait for
 * [connected].
 */
@Composable
fun VoiceControls(
    modifier: Modifier,
    isMuted: Boolean,
    isSpeakerOn: Boolean,
    isVideoSupported: Boolean,
    isCameraOn: Boolean,
    isFrontCamera: Boolean,
    connected: Boolean,
    onMutedChange: (Boolean) -> Unit,
    onSpeakerChange: (Boolean) -> Unit,
    onDisconnect: () -> Unit,
    onToggleCamera: () -> Unit,
    onSwitchCamera: () -> Unit,
    onClose: () -> Unit,
) {
    FlowRow(modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        TextButton(onClick = { onMutedChange(!isMuted) }, enabled = connected) { Text(if (isMuted) "Unmute" else "Mute") }
        TextButton(onClick = { onSpeakerChange(!isSpeakerOn) }, enabled = connected) {
            Text(if (isSpeakerOn) "Speaker off" else "Speaker on")
        }
        if (isVideoSupported) {
            TextButton(onClick = onToggleCamera, enabled = connected) { Text(if (isCameraOn) "Camera off" else "Camera on") }
            if (isCameraOn) {
                TextButton(onClick = onSwitchCamera, enabled = connected) { Text(if (isFrontCamera) "Back camera" else "Front camera") }
            }
        }
        TextButton(onClick = onDisconnect, enabled = connected) { Text("End") }
        TextButton(onClick = onClose) { Text("Close") }
    }
}
