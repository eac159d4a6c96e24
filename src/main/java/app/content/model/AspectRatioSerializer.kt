/*
 * Reads and writes an AspectRatio as a structure with one float element, at index 0 and named
 * "value". deserialize asks the decoder for element indices until it reports the end, keeps the
 * float and a bit saying it arrived, then builds the result from both. serialize writes the ratio
 * back under the same index, so descriptor, childSerializers and both methods must agree on that
 * single index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin-style serializer of [AspectRatio]: one required float, "value" (the ratio). */
object AspectRatioSerializer : GeneratedSerializer<AspectRatio> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.content.model.AspectRatio", AspectRatioSerializer, 1).apply { addElement("value", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FloatSerializer)

    override fun deserialize(decoder: Decoder): AspectRatio {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var seen = 0
        var ratio = 0f
        while (true) {
            // -1 is the decoder's end-of-structure signal; any index but 0 means an element the
            // descriptor does not declare, and it throws instead of skipping it.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break
                0 -> { ratio = composite.decodeFloatElement(desc, 0); seen = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows the loop so the decoder can check and consume the structure's
        // close.
        composite.endStructure(desc)
        // The seen mask makes a missing ratio throw MissingFieldException.
        return AspectRatio(seen, ratio)
    }

    override fun serialize(encoder: Encoder, value: AspectRatio) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeFloatElement(descriptor, 0, value.ratio)
        composite.endStructure(descriptor)
    }
}
