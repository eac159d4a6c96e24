package conversation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A conversation's id on the server, kept as its bare string. A plain class (not a value class) so
 * the Java callers (app.chat2.EmitEventLambda) can build one; still written as the bare string.
 */
@Serializable(with = ConversationId.BareString::class)
data class ConversationId(val value: String) {
    object BareString : KSerializer<ConversationId> {
        override val descriptor = PrimitiveSerialDescriptor("conversation.ConversationId", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: ConversationId) = encoder.encodeString(value.value)
        override fun deserialize(decoder: Decoder) = ConversationId(decoder.decodeString())
    }
}
