/*
 * Reads and writes Liked as a two-element structure: remoteImageUrl as a plain string at index 0
 * and postId at index 1. The postId string is not written directly. It is wrapped in
 * PostIdFormatter and passed through PostIdFormatterSerializer, and it is unwrapped the same way
 * on reading. Both elements are required.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object LikedSerializer : GeneratedSerializer<Liked> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.LocalImageStatus.Liked", this, 2)
        .apply {
            addElement("remoteImageUrl", false)
            addElement("postId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        PostIdFormatterSerializer
    )

    override fun deserialize(decoder: Decoder): Liked {
        var remoteImageUrl: String? = null
        // Both locals start as null so that each absent field can be reported separately after the
        // loop.
        var postId: String? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> remoteImageUrl = input.decodeStringElement(descriptor, 0)
                // Passes any previously decoded postId, rewrapped, as the old value, so a format
                // that merges repeated elements can use it; only the result's postId string is
                // kept.
                1 -> postId = input.decodeSerializableElement(descriptor, 1, PostIdFormatterSerializer, postId?.let { PostIdFormatter(postId = it) }).postId
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // An input that has only remoteImageUrl throws MissingFieldException listing postId.
        return Liked(
            remoteImageUrl = remoteImageUrl ?: throw MissingFieldException(listOf("remoteImageUrl"), descriptor.serialName),
            postId = postId ?: throw MissingFieldException(listOf("postId"), descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: Liked) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.remoteImageUrl)
        output.encodeSerializableElement(descriptor, 1, PostIdFormatterSerializer, PostIdFormatter(postId = value.postId))
        output.endStructure(descriptor)
    }

}
