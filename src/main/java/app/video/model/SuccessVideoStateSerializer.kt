/*
 * Serializer for SuccessVideoState with twelve elements in fixed index order, where isUpscaling
 * and selectedAudioUrl are optional. Encoding omits each optional element when it holds its
 * default, unless the format asks for defaults, and decoding restores those same defaults, so a
 * value round-trips unchanged. Presence is tracked in a bitmask whose required bits are checked
 * before the object is built. audioUrls and videoGenType use the lazily created serializers at
 * slots 3 and 10 of SuccessVideoState.serializers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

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
object SuccessVideoStateSerializer : GeneratedSerializer<SuccessVideoState> {
    /**
     * Marking isUpscaling and selectedAudioUrl optional tells formats they may be absent; every
     * other element must appear in the input, nullable ones included.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.image.api.model.VideoGenerationContract.SuccessVideoState") {
            val children = childSerializers()
            element("videoId", children[0].descriptor)
            element("videoUrl", children[1].descriptor)
            element("hdVideoUrl", children[2].descriptor)
            element("audioUrls", children[3].descriptor)
            element("imageUrl", children[4].descriptor)
            element("modelName", children[5].descriptor)
            element("mode", children[6].descriptor)
            element("customPrompt", children[7].descriptor)
            element("uuid", children[8].descriptor)
            element("isUpscaling", children[9].descriptor, isOptional = true)
            element("videoGenType", children[10].descriptor)
            element("selectedAudioUrl", children[11].descriptor, isOptional = true)
        }

    /**
     * Slot order must match the element indices in the descriptor; slots 3 and 10 are read from
     * SuccessVideoState.serializers and must be initialized entries there.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        SuccessVideoState.serializers[3]!!.value,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        Boolean.serializer(),
        SuccessVideoState.serializers[10]!!.value,
        String.serializer().nullable,
    )

    /**
     * The casts give the shared entries the concrete types needed to encode audioUrls as
     * List<String> and videoGenType as GenerationType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: SuccessVideoState
    ) {
        // Elements are written in index order, and required ones always are, so every output
        // passes the mask check in deserialize.
        encoder.encodeStructure(SuccessVideoStateSerializer.descriptor) {
            encodeStringElement(SuccessVideoStateSerializer.descriptor, 0, value.videoId)
            encodeStringElement(SuccessVideoStateSerializer.descriptor, 1, value.videoUrl)
            // hdVideoUrl, modelName, mode and customPrompt are written even when null, because
            // they are required and only their value may be null.
            encodeNullableSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                2,
                String.serializer(),
                value.hdVideoUrl
            )
            encodeSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                3,
                SuccessVideoState.serializers[3]!!.value as KSerializer<List<String>>,
                value.audioUrls
            )
            encodeStringElement(SuccessVideoStateSerializer.descriptor, 4, value.imageUrl)
            encodeNullableSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                5,
                String.serializer(),
                value.modelName
            )
            encodeNullableSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                6,
                String.serializer(),
                value.mode
            )
            encodeNullableSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                7,
                String.serializer(),
                value.customPrompt
            )
            encodeStringElement(SuccessVideoStateSerializer.descriptor, 8, value.uuid)
            // isUpscaling is written only when true or when the format encodes defaults, so a
            // false value is usually left out and decodes back to false.
            if (shouldEncodeElementDefault(
                    SuccessVideoStateSerializer.descriptor,
                    9
                ) || value.isUpscaling
            ) {
                encodeBooleanElement(
                    SuccessVideoStateSerializer.descriptor,
                    9,
                    value.isUpscaling
                )
            }
            // videoGenType is required and always written, between the two optional elements.
            encodeSerializableElement(
                SuccessVideoStateSerializer.descriptor,
                10,
                SuccessVideoState.serializers[10]!!.value as KSerializer<GenerationType>,
                value.videoGenType
            )
            // selectedAudioUrl is skipped when it equals the first audio URL. Example: audioUrls
            // [a, b] with selection a is omitted while selection b is written; an empty list with
            // a null selection is omitted because firstOrNull gives null.
            if (shouldEncodeElementDefault(
                    SuccessVideoStateSerializer.descriptor,
                    11
                ) || value.selectedAudioUrl != value.audioUrls.firstOrNull()
            ) {
                // When written, a null selection goes out as an explicit null, e.g. audioUrls [a]
                // with selection null, and decodes back to null rather than a.
                encodeNullableSerializableElement(
                    SuccessVideoStateSerializer.descriptor,
                    11,
                    String.serializer(),
                    value.selectedAudioUrl
                )
            }
        }
    }

    /**
     * Same unchecked casts as in serialize, for the shared audioUrls and videoGenType serializers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SuccessVideoState {
        // Locals are filled as elements arrive, in any order the decoder reports them.
        var videoId: String? = null
        var videoUrl: String? = null
        var hdVideoUrl: String? = null
        var audioUrls: List<String>? = null
        var imageUrl: String? = null
        var modelName: String? = null
        var mode: String? = null
        var customPrompt: String? = null
        var uuid: String? = null
        // Starts false so an absent isUpscaling gets the same default that serialize omits.
        var isUpscaling = false
        var videoGenType: GenerationType? = null
        var selectedAudioUrl: String? = null
        // Bit i marks element i as seen, from 0b1 for videoId up to 0b1000_0000_0000 for
        // selectedAudioUrl.
        var index = 0
        decoder.decodeStructure(SuccessVideoStateSerializer.descriptor) {
            var decoding = true
            while (decoding) {
                // DECODE_DONE ends the loop, any other index outside 0 to 11 throws
                // UnknownFieldException, and a repeated element replaces the earlier value.
                val elementIndex = decodeElementIndex(SuccessVideoStateSerializer.descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        videoId = decodeStringElement(SuccessVideoStateSerializer.descriptor, 0)
                        index = index or 0b0000_0001
                    }

                    1 -> {
                        videoUrl = decodeStringElement(SuccessVideoStateSerializer.descriptor, 1)
                        index = index or 0b0000_0010
                    }

                    2 -> {
                        hdVideoUrl = decodeNullableSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            2,
                            String.serializer(),
                            hdVideoUrl
                        )
                        index = index or 0b0000_0100
                    }

                    3 -> {
                        // The current list is passed as previousValue, which the decoder may use
                        // when the element repeats.
                        audioUrls = decodeSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            3,
                            SuccessVideoState.serializers[3]!!.value as KSerializer<List<String>>,
                            audioUrls
                        )
                        index = index or 0b0000_1000
                    }

                    4 -> {
                        imageUrl = decodeStringElement(SuccessVideoStateSerializer.descriptor, 4)
                        index = index or 0b0001_0000
                    }

                    5 -> {
                        modelName = decodeNullableSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            5,
                            String.serializer(),
                            modelName
                        )
                        index = index or 0b0010_0000
                    }

                    6 -> {
                        mode = decodeNullableSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            6,
                            String.serializer(),
                            mode
                        )
                        index = index or 0b0100_0000
                    }

                    7 -> {
                        customPrompt = decodeNullableSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            7,
                            String.serializer(),
                            customPrompt
                        )
                        index = index or 0b1000_0000
                    }

                    8 -> {
                        uuid = decodeStringElement(SuccessVideoStateSerializer.descriptor, 8)
                        index = index or 0b1_0000_0000
                    }

                    9 -> {
                        // A decoded true or false both count as present; only absence falls back
                        // to the initial false.
                        isUpscaling = decodeBooleanElement(SuccessVideoStateSerializer.descriptor, 9)
                        index = index or 0b10_0000_0000
                    }

                    10 -> {
                        videoGenType = decodeSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            10,
                            SuccessVideoState.serializers[10]!!.value as KSerializer<GenerationType>,
                            videoGenType
                        )
                        index = index or 0b100_0000_0000
                    }

                    11 -> {
                        selectedAudioUrl = decodeNullableSerializableElement(
                            SuccessVideoStateSerializer.descriptor,
                            11,
                            String.serializer(),
                            selectedAudioUrl
                        )
                        // Setting bit 11 records that selectedAudioUrl was present, even as an
                        // explicit null, which the constructor call below tells apart from
                        // absence.
                        index = index or 0b1000_0000_0000
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // All elements except isUpscaling and selectedAudioUrl are required
        if ((index and 0b0101_1111_1111) != 0b0101_1111_1111) {
            // Checks the mask 0b0101_1111_1111, bits 0 to 8 and 10. Example: input lacking
            // videoGenType and isUpscaling gives index 0b0001_1111_1111, so only videoGenType is
            // reported, since bit 9 is not required.
            val missingFields = (0 until SuccessVideoStateSerializer.descriptor.elementsCount)
                .filter { ((0b0101_1111_1111 shr it) and 1) == 1 && ((index shr it) and 1) == 0 }
                .map { SuccessVideoStateSerializer.descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, SuccessVideoStateSerializer.descriptor.serialName)
        }
        // The non-null assertions rely on the mask check. Example: audioUrls [a, b] with
        // selectedAudioUrl absent gives a, while an explicit null stays null, which mirrors
        // serialize writing only a selection that differs from the first URL.
        return SuccessVideoState(
            videoId = videoId!!,
            videoUrl = videoUrl!!,
            hdVideoUrl = hdVideoUrl,
            audioUrls = audioUrls!!,
            imageUrl = imageUrl!!,
            modelName = modelName,
            mode = mode,
            customPrompt = customPrompt,
            uuid = uuid!!,
            isUpscaling = isUpscaling,
            videoGenType = videoGenType!!,
            // An absent selectedAudioUrl defaults to the first audio URL
            selectedAudioUrl = if ((index and 0b1000_0000_0000) != 0) selectedAudioUrl else audioUrls!!.firstOrNull()
        )
    }
}
