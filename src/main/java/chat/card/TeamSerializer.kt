/*
 * Custom kotlinx.serialization serializer for Team with a required name and an optional logoUrl
 * and score. Decoding reads element indices until the decoder reports the end, storing each value
 * and setting one bit per element seen. It then passes that mask and the values to a Team
 * constructor. Encoding always writes name, and writes each optional field only when it is
 * non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chat.card

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TeamSerializer : GeneratedSerializer<Team> {
    /**
     * The true flags mark logoUrl and score as optional, so input may leave them out. The order of
     * addElement fixes the indices 0 to 2 used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.Team", this, 3).apply {
            addElement("name", false)
            addElement("logoUrl", true)
            addElement("score", true)
        }

    /**
     * Must follow the descriptor's element order: a non-null String, then a nullable String and a
     * nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Int.serializer().nullable,
    )

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Team {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var seenMask = 0
        var logoUrl: String? = null
        var score: Int? = null
        // Any non-zero value keeps the loop going. It is cleared when decodeElementIndex returns
        // -1, the end-of-structure signal.
        var reading = 1

        while (reading != 0) {
            val index = input.decodeElementIndex(descriptor)
            // Any index outside 0..2 throws UnknownFieldException, which aborts decoding.
            when (index) {
                -1 -> reading = 0
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> {
                    // The earlier logoUrl is passed as the previous value, so a repeated key
                    // replaces it.
                    logoUrl = input.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer(), logoUrl
                    ) as String?
                    seenMask = seenMask or 0x2
                }

                2 -> {
                    score = input.decodeNullableSerializableElement(
                        descriptor, 2, Int.serializer(), score
                    ) as Int?
                    seenMask = seenMask or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only name and score yields mask 0x1 or 0x4 = 0x5, with logoUrl
        // still null.
        return Team(seenMask, name, logoUrl, score)
    }

    @OptIn(InternalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Team) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        // When defaults are not encoded, a null logoUrl is left out, so decoding leaves it null
        // and its bit unset.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.logoUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.logoUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.score != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.score)
        }
        output.endStructure(descriptor)
    }
}
