/*
 * Serializes VideoGenConfig as a structure with one optional element, availableModes, whose list
 * serializer comes from the lazy companion array. Reading fills the element if it is present and
 * otherwise falls back to an empty list. Writing leaves the element out when it equals the
 * default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object VideoGenConfigSerializer : GeneratedSerializer<VideoGenConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.VideoGenConfig", this, 1)
        .apply {
            // The value true marks the element optional, so input without it is accepted instead
            // of raising MissingFieldException.
            addElement("availableModes", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        VideoGenConfig.lazySerializers[0].value
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VideoGenConfig {
        var availableModes: List<app.video.mode.VideoGenMode>? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The cast is unchecked because the lazy array is typed as KSerializer<*>, so
                // index 0 must stay the list serializer.
                0 -> availableModes = input.decodeSerializableElement(descriptor, 0, VideoGenConfig.lazySerializers[0].value as KSerializer<List<app.video.mode.VideoGenMode>>, availableModes)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return VideoGenConfig(
            availableModes = availableModes ?: emptyList()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VideoGenConfig) {
        val output = encoder.beginStructure(descriptor)

        // Example: VideoGenConfig() under a format that skips defaults encodes as an empty
        // structure, and decoding that structure yields the empty list again.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.availableModes != emptyList<app.video.mode.VideoGenMode>()) {
            output.encodeSerializableElement(descriptor, 0, VideoGenConfig.lazySerializers[0].value as KSerializer<List<app.video.mode.VideoGenMode>>, value.availableModes)
        }
        output.endStructure(descriptor)
    }

}
