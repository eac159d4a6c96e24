package app.voice

import app.camera.controller.EventFlow
import app.feedback.AnalyticsEvent
import app.voice2.PersonalityId
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CameraTapCallbackTest {
    private val calls = mutableListOf<Any>()

    private val controller = object : VoiceController {
        override fun logEvent(analyticsEvent: AnalyticsEvent) { calls += analyticsEvent }
        override fun setMuted(isMuted: Boolean) { calls += isMuted }
        override fun getEvents(): EventFlow = error("unused")
        override fun getState(): MutableStateFlow<VoiceControllerState> = error("unused")
        override fun connect() = Unit
        override fun disconnect(sessionInfo: SessionInfo) = Unit
        override fun release() = Unit
        override fun reset() = Unit
        override fun setAgentReady(bool: Boolean?) = Unit
        override fun setError(error: Voice) = Unit
        override fun setPaused(isPaused: Boolean) = Unit
        override fun setScreen(personality: PersonalityId) = Unit
        override fun stop() = Unit
    }

    @Test
    fun aTapIsReportedAndLeavesTheMicrophoneOn() {
        CameraTapCallback(controller, 0).invoke()
        assertEquals(listOf(AnalyticsEvent.VOICE_MODE_CAMERA_TAPPED, false), calls)
    }

    @Test
    fun anyOtherStepCountsAsDenied() {
        CameraTapCallback(controller, 3).invoke()
        assertEquals(listOf(AnalyticsEvent.VOICE_MODE_CAMERA_DENIED, false), calls)
    }
}
