/*
 * Serializes a GrokCustomizationPresetId as a structure with one string element named value. The
 * file-level suppression lets it use internal library classes such as
 * PluginGeneratedSerialDescriptor and StringSerializer. Decoding loops over element indexes until
 * the decoder reports it is done, then builds the id. Encoding writes the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.survey

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object GrokCustomizationPresetIdSerializer : GeneratedSerializer<GrokCustomizationPresetId> {
    /**
     * One element at index 0, marked not optional, so input without it cannot produce an id.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.history.settings.customize.GrokCustomizationPresetId", GrokCustomizationPresetIdSerializer, 1).also {
        it.addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): GrokCustomizationPresetId {
        var value: String? = null
        var reading = true
        val input = decoder.beginStructure(descriptor)
        while (reading) {
            val i = input.decodeElementIndex(descriptor)
            // -1 is the decoder's done signal; index 0 is value, and any other index throws
            // UnknownFieldException.
            if (i == -1) {
                reading = false
            } else if (i == 0) {
                value = input.decodeStringElement(descriptor, 0)
            } else throw UnknownFieldException(i)
        }
        input.endStructure(descriptor)
        // If value never appeared, for example in an empty JSON object {}, this throws
        // MissingFieldException with the descriptor's serial name.
        return GrokCustomizationPresetId(value ?: throw MissingFieldException("value", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: GrokCustomizationPresetId) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.value)
        output.endStructure(descriptor)
    }
}
