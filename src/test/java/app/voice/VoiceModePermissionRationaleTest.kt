package app.voice

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class VoiceModePermissionRationaleTest {
    private val serializer = VoiceModePermissionRationaleSerializer.serializer()

    @Test
    fun aNudgeKeepsItsKindThroughTheSealedSerializer() {
        val text = Json.encodeToString(serializer, NotificationState(true))
        assertEquals(NotificationState(true), Json.decodeFromString(serializer, text))
    }

    @Test(expected = MissingFieldException::class)
    fun theDeniedFlagIsRequired() {
        Json.decodeFromString(
            serializer,
            """{"type":"ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale.Microphone"}""",
        )
    }
}
