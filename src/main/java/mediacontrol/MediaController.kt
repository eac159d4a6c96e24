package mediacontrol

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.MutableStateFlow

/** Sound for the session's media: whether videos play muted (shared by every screen), and the device's audio. */
class MediaController(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val isMuted = MutableStateFlow(false)

    fun toggleMute() {
        isMuted.value = !isMuted.value
    }
}
