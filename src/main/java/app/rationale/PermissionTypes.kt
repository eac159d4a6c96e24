package app.rationale

import app.util2.AppPermission
import app.voice.MicrophoneState
import app.voice.NotificationProvider
import app.voice.NotificationState

/** The permission a voice-mode rationale nudge asks for. */
fun NotificationProvider.toPermissionType(): AppPermission = when (this) {
    is MicrophoneState -> AppPermission.RECORD_AUDIO
    is NotificationState -> AppPermission.POST_NOTIFICATIONS
}
