/*
 * Reads and writes LocalImageStatusInitial as a structure with one required string element,
 * localImageUri, at index 0. Serialization writes that element and then closes the structure.
 * Deserialization loops over element indexes until the decoder reports the end, then builds the
 * object. The descriptor's element order and the indexes used in both methods must match.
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

internal object InitialSerializer : GeneratedSerializer<LocalImageStatusInitial> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.LocalImageStatus.Initial", this, 1)
        .apply {
            addElement("localImageUri", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): LocalImageStatusInitial {
        // Starts as null so that a missing element can be detected after the loop.
        var localImageUri: String? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> localImageUri = input.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // If the input never supplied localImageUri, for example an empty object, this throws
        // MissingFieldException naming that field.
        return LocalImageStatusInitial(
            localImageUri = localImageUri ?: throw MissingFieldException(listOf("localImageUri"), descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: LocalImageStatusInitial) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.localImageUri)
        output.endStructure(descriptor)
    }

}
