/*
 * Calls CameraTapCallback with a VoiceController that records only reportVoiceEvent and setMuted
 * calls. Its other members do nothing or throw. The test expects the camera-tapped event followed
 * by setMuted(false), in that order.
 */
package app.voice

import app.audio.AudioOutput
import app.feedback.AnalyticsEvent
import app.voice2.PersonalityId
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CameraTapCallbackTest {
    /**
     * Holds events and mute flags in call order, so the assert checks sequence as well as content.
     */
    private val calls = mutableListOf<Any>()

    private val controller = object : VoiceController {
        override fun reportVoiceEvent(analyticsEvent: AnalyticsEvent) { calls += analyticsEvent }
        override fun setMuted(isMuted: Boolean) { calls += isMuted }
        // Members that throw fail the test if the callback touches them.
        override fun getAudioOutput(): AudioOutput = error("unused")
        override fun getState(): MutableStateFlow<VoiceControllerState> = error("unused")
        override fun connect() = Unit
        override fun disconnect(sessionInfo: SessionInfo) = Unit
        override fun onSettingsToggled() = Unit
        override fun resume() = Unit
        override fun resetAudio() = Unit
        override fun toggleMute(muteState: Boolean?) = Unit
        override fun selectVoice(voice: VoiceOption) = Unit
        override fun setDeafened(deafened: Boolean) = Unit
        override fun selectPersonality(personality: PersonalityId) = Unit
        override fun stop() = Unit
        override fun getCameraController(): camera.GrokCameraController = error("unused")
        override fun toggleCamera(lifecycleOwner: androidx.lifecycle.LifecycleOwner) = Unit
        override fun switchCamera() = Unit
    }

    @Test
    fun aTapIsReportedAndLeavesTheMicrophoneOn() {
        CameraTapCallback(controller, 0).invoke()
        assertEquals(listOf(AnalyticsEvent.VOICE_MODE_CAMERA_TAPPED, false), calls)
    }
}
