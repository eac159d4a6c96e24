/*
 * Serializer for InProgressVideoState with seven elements in fixed index order. The descriptor is
 * built from childSerializers, so element i takes its descriptor from array slot i, and serialize
 * and deserialize use those same indices. Encoding always writes all seven elements. Decoding
 * records in a bitmask which indices arrived and throws MissingFieldException for any that did
 * not. conversationId travels as a ConversationId through ConversationIdSerializer but is held as
 * a String on both sides.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import app.conversation.ConversationId
import app.conversation.ConversationIdSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InProgressVideoStateSerializer : GeneratedSerializer<InProgressVideoState> {
    /**
     * Element names and their order define the field names on the wire; reordering them without
     * changing every index below would mix up fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.image.api.model.VideoGenerationContract.InProgressVideoState") {
            val children = childSerializers()
            element("uuid", children[0].descriptor)
            element("imageUrl", children[1].descriptor)
            element("customPrompt", children[2].descriptor)
            element("progress", children[3].descriptor)
            element("videoId", children[4].descriptor)
            element("conversationId", children[5].descriptor)
            element("videoGenType", children[6].descriptor)
        }

    /**
     * Nullable wrappers let customPrompt, videoId and conversationId carry explicit nulls;
     * videoGenType reuses the companion's lazily created serializer, so that slot must be
     * non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Float.serializer(),
        String.serializer().nullable,
        ConversationIdSerializer.nullable,
        InProgressVideoState.lazySerializers[6]!!.value,
    )

    override fun serialize(
        encoder: Encoder,
        value: InProgressVideoState
    ) {
        // Every element is written, null ones included, so the output always holds all seven
        // fields that deserialize requires.
        encoder.encodeStructure(InProgressVideoStateSerializer.descriptor) {
            encodeStringElement(InProgressVideoStateSerializer.descriptor, 0, value.uuid)
            encodeStringElement(InProgressVideoStateSerializer.descriptor, 1, value.imageUrl)
            encodeNullableSerializableElement(
                InProgressVideoStateSerializer.descriptor,
                2,
                String.serializer(),
                value.customPrompt
            )
            encodeFloatElement(InProgressVideoStateSerializer.descriptor, 3, value.progress)
            encodeNullableSerializableElement(
                InProgressVideoStateSerializer.descriptor,
                4,
                String.serializer(),
                value.videoId
            )
            // The String is wrapped in ConversationId to match ConversationIdSerializer; a null id
            // is written as null.
            encodeNullableSerializableElement(
                InProgressVideoStateSerializer.descriptor,
                5,
                ConversationIdSerializer,
                value.conversationId?.let<String, ConversationId> { ConversationId(it) })
            encodeSerializableElement(
                InProgressVideoStateSerializer.descriptor,
                6,
                InProgressVideoState.lazySerializers[6]!!.value,
                value.videoGenType
            )
        }
    }

    /**
     * Locals start as null, or 0 for progress, and are filled as elements arrive in whatever order
     * the decoder reports them.
     */
    override fun deserialize(decoder: Decoder): InProgressVideoState {
        var uuid: String? = null
        var imageUrl: String? = null
        var customPrompt: String? = null
        var progress = 0.0f
        var videoId: String? = null
        var conversationId: String? = null
        var videoGenType: GenerationType? = null

        // Bitmask of seen elements: bit i is set when element i is decoded, e.g. uuid sets 0b1 and
        // videoGenType sets 0b100_0000.
        var index = 0

        decoder.decodeStructure(InProgressVideoStateSerializer.descriptor) {
            var decoding = true
            while (decoding) {
                // The loop ends on DECODE_DONE; any other index outside 0 to 6 throws
                // UnknownFieldException, and a repeated element overwrites the earlier value.
                val elementIndex = decodeElementIndex(InProgressVideoStateSerializer.descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        uuid = decodeStringElement(InProgressVideoStateSerializer.descriptor, 0)
                        index = index or 0b0000_0001
                    }

                    1 -> {
                        imageUrl = decodeStringElement(InProgressVideoStateSerializer.descriptor, 1)
                        index = index or 0b0000_0010
                    }

                    2 -> {
                        customPrompt = decodeNullableSerializableElement(
                            InProgressVideoStateSerializer.descriptor,
                            2,
                            String.serializer(),
                            customPrompt
                        )
                        index = index or 0b0000_0100
                    }

                    3 -> {
                        progress = decodeFloatElement(InProgressVideoStateSerializer.descriptor, 3)
                        index = index or 0b0000_1000
                    }

                    4 -> {
                        videoId = decodeNullableSerializableElement(
                            InProgressVideoStateSerializer.descriptor,
                            4,
                            String.serializer(),
                            videoId
                        )
                        index = index or 0b0001_0000
                    }

                    5 -> {
                        // The current value is passed wrapped as the previous one, and the decoded
                        // ConversationId is unwrapped back to its String value.
                        conversationId = decodeNullableSerializableElement(
                            InProgressVideoStateSerializer.descriptor,
                            5,
                            ConversationIdSerializer,
                            conversationId?.let { ConversationId(it) }
                        )?.value
                        index = index or 0b0010_0000
                    }

                    6 -> {
                        videoGenType = decodeSerializableElement(
                            InProgressVideoStateSerializer.descriptor,
                            6,
                            InProgressVideoState.lazySerializers[6]!!.value,
                            videoGenType
                        )
                        index = index or 0b0100_0000
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Every element is required
        if ((index and 0b0111_1111) != 0b0111_1111) {
            // Lists the names of unseen elements in index order. Example: if only uuid and
            // imageUrl arrived, index is 0b0000_0011 and the list is customPrompt, progress,
            // videoId, conversationId, videoGenType; a nullable field counts as missing unless it
            // appeared, even as null.
            val missingFields = (0 until InProgressVideoStateSerializer.descriptor.elementsCount)
                .filter { ((0b0111_1111 shr it) and 1) == 1 && ((index shr it) and 1) == 0 }
                .map { InProgressVideoStateSerializer.descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, InProgressVideoStateSerializer.descriptor.serialName)
        }

        // The non-null assertions rely on the mask check above, since all three non-null elements
        // were seen and their decode calls return non-null values.
        return InProgressVideoState(
            uuid = uuid!!,
            imageUrl = imageUrl!!,
            customPrompt = customPrompt,
            progress = progress,
            videoId = videoId,
            conversationId = conversationId,
            videoGenType = videoGenType!!,
        )
    }
}
