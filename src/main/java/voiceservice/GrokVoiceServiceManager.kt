package voiceservice

import ai.x.grok.voice.service.GrokVoiceService
import android.content.BroadcastReceiver
import android.content.Context

/** The voice service's context and the receiver of its notification actions (close, mute, unmute), registered there. */
class GrokVoiceServiceManager(val context: Context) {
    var receiver: BroadcastReceiver? = null

    fun stop() = GrokVoiceService.stop(context)
}
