/*
 * Turns the voice notification's broadcast intents into calls on the three callbacks the receiver
 * was built with, chosen by matching the intent's action string.
 */
package app.voiceservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the voice notification's actions and runs [onClose], [onMute] or [onUnmute] for them. */
class VoiceActionReceiver(
    private val onClose: () -> Any?,
    private val onMute: () -> Any?,
    private val onUnmute: () -> Any?,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent with any other action, or none, matches no branch and is ignored; each
        // callback's result is discarded.
        when (intent.action) {
            ACTION_CLOSE -> onClose()
            ACTION_MUTE -> onMute()
            ACTION_UNMUTE -> onUnmute()
        }
    }

    companion object {
        const val ACTION_CLOSE = "ai.x.grok.voice.ACTION_CLOSE"
        const val ACTION_MUTE = "ai.x.grok.voice.ACTION_MUTE"
        const val ACTION_UNMUTE = "ai.x.grok.voice.ACTION_UNMUTE"
    }
}
