package app.realtime

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The voice agent's realtime events, as it publishes them to the room under "realtime_server_events": JSON objects whose
 * "type" names the event (as the client's "session.update" does); a type not listed here is [UnknownServerEvent].
 */
@Serializable
sealed class ServerEvent

@Serializable
@SerialName("session.created")
data object SessionCreated : ServerEvent()

/** The agent's reply so far, as text. */
@Serializable
@SerialName("response.output_audio_transcript.delta")
data class TranscriptDelta(val content: Content) : ServerEvent() {
    @Serializable
    data class Content(val text: String)
}

@Serializable
@SerialName("input_audio_buffer.speech_started")
data object SpeechStarted : ServerEvent()

@Serializable
@SerialName("input_audio_buffer.speech_stopped")
data object SpeechStopped : ServerEvent()

@Serializable
@SerialName("response.done")
data object ResponseDone : ServerEvent()

@Serializable
@SerialName("ready")
data object ReadyEvent : ServerEvent()

/** The agent's ping; the client answers with a pong (PongSendContinuation). Guess: its type is "ping". */
@Serializable
@SerialName("ping")
data object PingEvent : ServerEvent()

@Serializable
data object UnknownServerEvent : ServerEvent()

/** Decodes the agent's events; unknown fields are skipped and unknown types read as [UnknownServerEvent]. */
object RealtimeJson {
    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            polymorphic(ServerEvent::class) { defaultDeserializer { UnknownServerEvent.serializer() } }
        }
    }

    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)
}
