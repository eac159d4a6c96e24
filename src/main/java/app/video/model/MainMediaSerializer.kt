/*
 * Reads and writes MainMedia's eight properties as one structure, in descriptor order, using
 * kotlinx.serialization. deserialize loops over element indices and records each one it sees in a
 * bitmask. Afterwards it fills absent elements with defaults. serialize skips an element that
 * equals that same default unless the format asks to encode defaults. Two defaults are derived
 * from other fields: selectedVideoUuid from the first completed generation, and postId from
 * imageWithPrompt. Keeping the defaults identical in both methods is what lets a written MainMedia
 * read back unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MainMediaSerializer : GeneratedSerializer<MainMedia> {
    /**
     * Element order fixes the indices used by childSerializers, deserialize and serialize. Only
     * imageWithPrompt (index 0) is required; the other seven are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.x.grok.image.api.model.MainMedia",
        this,
        8,
    ).also { desc ->
        desc.addElement("imageWithPrompt", false)
        desc.addElement("isLiked", true)
        desc.addElement("videoGenerations", true)
        desc.addElement("localImageStatus", true)
        desc.addElement("isVideoMuted", true)
        desc.addElement("selectedVideoUuid", true)
        desc.addElement("userSelectedDisplayMode", true)
        desc.addElement("postId", true)
    }

    /**
     * Entries line up with descriptor indices. Slots 3 and 6 reuse MainMedia's lazy child
     * serializers, cast to their element types and made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ImageWithPromptSerializer,
        Boolean.serializer(),
        VideoGenerationsSerializer,
        (MainMedia.childSerializers[3].value as KSerializer<LocalImageStatus>).nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        (MainMedia.childSerializers[6].value as KSerializer<MediaKind>).nullable,
        PostIdSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MainMedia {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n (1 shl n) is set when element n was read, so 0x20 marks selectedVideoUuid and 0x80
        // marks postId. This lets a decoded null from a present element be told apart from an
        // absent element.
        var seen = 0
        var imageWithPrompt: ImageWithPrompt? = null
        var isLiked = false
        var videoGenerations: VideoGenerations? = null
        var localImageStatus: LocalImageStatus? = null
        var isVideoMuted = false
        var selectedVideoUuid: String? = null
        var userSelectedDisplayMode: MediaKind? = null
        var postId: PostId? = null

        var done = false
        // Elements may arrive in any order. The loop runs until the decoder reports DECODE_DONE,
        // and an index outside 0..7 throws UnknownFieldException.
        while (!done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    imageWithPrompt = compositeDecoder.decodeSerializableElement(descriptor, 0, ImageWithPromptSerializer, imageWithPrompt)
                    seen = seen or 0x1
                }
                1 -> {
                    isLiked = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    videoGenerations = compositeDecoder.decodeSerializableElement(descriptor, 2, VideoGenerationsSerializer, videoGenerations)
                    seen = seen or 0x4
                }
                3 -> {
                    localImageStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, MainMedia.childSerializers[3].value as KSerializer<LocalImageStatus>, localImageStatus)
                    seen = seen or 0x8
                }
                4 -> {
                    isVideoMuted = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    selectedVideoUuid = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), selectedVideoUuid)
                    seen = seen or 0x20
                }
                6 -> {
                    userSelectedDisplayMode = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, MainMedia.childSerializers[6].value as KSerializer<MediaKind>, userSelectedDisplayMode)
                    seen = seen or 0x40
                }
                7 -> {
                    postId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, PostIdSerializer, postId)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Elements left out of the input take the same defaults that serialize() skips.
        if ((seen and 0x1) == 0) throwMissingFieldException(seen, 0x1, descriptor)
        // Defaulting videoGenerations before deriving selectedVideoUuid makes the derivation read
        // the same value that serialize compared against.
        val generations = videoGenerations ?: VideoGenerations.EMPTY
        // Example: the input has no selectedVideoUuid, and the first completed generation is a
        // SuccessVideoState with uuid "v1". The result then gets "v1". An explicit null for
        // selectedVideoUuid stays null, because bit 0x20 is set.
        return MainMedia(
            imageWithPrompt = imageWithPrompt!!,
            isLiked = isLiked,
            videoGenerations = generations,
            localImageStatus = localImageStatus,
            isVideoMuted = isVideoMuted,
            selectedVideoUuid = if ((seen and 0x20) != 0) selectedVideoUuid else generations.completedGenerations.firstOrNull()?.extractUuidOrNull(),
            userSelectedDisplayMode = userSelectedDisplayMode,
            postId = if ((seen and 0x80) != 0) postId else imageWithPrompt!!.postId,
        )
    }

    override fun serialize(encoder: Encoder, value: MainMedia) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, ImageWithPromptSerializer, value.imageWithPrompt)
        // Each optional element is written only when the format encodes defaults or the value
        // differs from the default that deserialize would supply. So false booleans, EMPTY
        // generations and nulls are left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isLiked) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.isLiked)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.videoGenerations != VideoGenerations.EMPTY) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, VideoGenerationsSerializer, value.videoGenerations)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.localImageStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, MainMedia.childSerializers[3].value as KSerializer<LocalImageStatus>, value.localImageStatus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isVideoMuted) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.isVideoMuted)
        }
        // Here the default is derived. A selectedVideoUuid equal to the first completed
        // generation's uuid is omitted, while any other value, null included, is written so it
        // survives decoding.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.selectedVideoUuid != value.videoGenerations.completedGenerations.firstOrNull()?.extractUuidOrNull()) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.selectedVideoUuid)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.userSelectedDisplayMode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, MainMedia.childSerializers[6].value as KSerializer<MediaKind>, value.userSelectedDisplayMode)
        }
        // postId is written only when it differs from imageWithPrompt.postId, which is the same
        // value decode falls back to when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.postId != value.imageWithPrompt.postId) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, PostIdSerializer, value.postId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * InProgress and Success states give their uuid and a Failed state gives null. A failed first
     * completed generation therefore makes the derived selectedVideoUuid default null.
     */
    private fun VideoGenerationState.extractUuidOrNull(): String? = when (this) {
        is InProgressVideoState -> uuid
        is SuccessVideoState -> uuid
        is FailedVideoState -> null
    }
}
