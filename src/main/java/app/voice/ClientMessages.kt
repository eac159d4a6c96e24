package app.voice

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/*
 * The client's messages to the voice agent, with the serializers their holders (SerializerHolder4/5/6/8,
 * ConnectTriggerSerializerHolder) return. Only PingMessage is sent (PongSendContinuation, the reply to the agent's
 * ping); no file shows the others' fields, so each carries only its type.
 */

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Connect(@EncodeDefault val type: String = "connect")

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Listen(@EncodeDefault val type: String = "listen")

/** The reply to the agent's ping: the client's wall-clock time in milliseconds (guess: its type is "pong"). */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class PingMessage(@EncodeDefault val type: String = "pong", val timestamp: Long)

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Reset(@EncodeDefault val type: String = "reset")

/** What started a connect (no file shows more than its serializer, made lazily as an object's is). */
@Serializable
data object ConnectTrigger {
    @JvmField
    val serializerDelegate: Lazy<KSerializer<ConnectTrigger>> = lazy { serializer() }
}

internal object ConnectSerializer : KSerializer<Connect> by Connect.serializer()

internal object ListenSerializer : KSerializer<Listen> by Listen.serializer()

internal object PingMessageSerializer : KSerializer<PingMessage> by PingMessage.serializer()

internal object ResetSerializer : KSerializer<Reset> by Reset.serializer()
