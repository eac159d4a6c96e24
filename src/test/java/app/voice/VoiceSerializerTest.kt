package app.voice

import app.voice2.VoiceId
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class VoiceSerializerTest {
    @Test
    fun aVoiceSurvivesEncoding() {
        val voice = Voice(VoiceId("eve"), "Eve", "Calm", true, false)
        val text = Json.encodeToString(Voice.serializer(), voice)
        assertEquals("""{"id":"eve","name":"Eve","description":"Calm","selected":true,"disablePersonalities":false}""", text)
        assertEquals(voice, Json.decodeFromString(Voice.serializer(), text))
    }

    @Test(expected = MissingFieldException::class)
    fun aVoiceWithoutItsDescriptionIsRefused() {
        Json.decodeFromString(Voice.serializer(), """{"id":"eve","name":"Eve","selected":true,"disablePersonalities":false}""")
    }
}
