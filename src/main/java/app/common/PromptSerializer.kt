/*
 * Serializes and deserializes Prompt by hand with a fixed five-element descriptor whose indices 0
 * to 4 are type, prompt, title, description and displayLabel. deserialize reads elements in
 * whatever order the decoder reports them, records the ones that arrived in a bitmask, and rejects
 * input lacking type or title. serialize writes the elements in index order and leaves out null
 * optional fields unless the format asks for defaults. Both methods take the PromptType serializer
 * from Prompt's companion slot 0, so that slot must be filled before either runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.common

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
import kotlinx.serialization.internal.throwMissingFieldException
import modelselector.PromptType

@OptIn(InternalSerializationApi::class)
object PromptSerializer : GeneratedSerializer<Prompt> {
    /**
     * The boolean marks optional elements: prompt, description and displayLabel may be absent
     * because Prompt gives them null defaults.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.conversation.modelselector.Prompt", this, 5).apply {
        addElement("type", false)
        addElement("prompt", true)
        addElement("title", false)
        addElement("description", true)
        addElement("displayLabel", true)
    }

    /**
     * The order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Prompt.childSerializers[0]!!.value, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): Prompt {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazies = Prompt.childSerializers
        // Each decoded index sets one bit: 1, 2, 4, 8 and 0x10 for indices 0 to 4.
        var seen = 0
        var type: PromptType? = null
        var prompt: String? = null
        var title: String? = null
        var description: String? = null
        var displayLabel: String? = null
        var continueLooping = true
        while (continueLooping) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> continueLooping = false
                0 -> {
                    // The earlier value is passed in so that a format which merges repeated
                    // elements can use it.
                    type = compositeDecoder.decodeSerializableElement(descriptor, 0, lazies[0]!!.value as KSerializer<PromptType>, type)
                    seen = seen or 1
                }
                1 -> {
                    prompt = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), prompt)
                    seen = seen or 2
                }
                2 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), description)
                    seen = seen or 8
                }
                4 -> {
                    displayLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), displayLabel)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "type" (bit 1) and "title" (bit 4) are required
        if ((seen and 5) != 5) {
            // Example: input with only type and title gives seen 5 and passes. With only type,
            // seen is 1, 1 and 5 is 1, and the exception reports the absent field.
            throwMissingFieldException(seen, 5, descriptor)
        }
        // The mask check above ensures type and title were both decoded, so the non-null
        // assertions hold, and absent optional fields stay null.
        return Prompt(type = type!!, prompt = prompt, title = title!!, description = description, displayLabel = displayLabel)
    }

    override fun serialize(encoder: Encoder, value: Prompt) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazies = Prompt.childSerializers
        compositeEncoder.encodeSerializableElement(descriptor, 0, lazies[0]!!.value as KSerializer<PromptType>, value.type)
        // An optional field is written when it is non-null, or when the format is set to encode
        // defaults even if the value is null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.prompt != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.prompt)
        compositeEncoder.encodeStringElement(descriptor, 2, value.title)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.description != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.description)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.displayLabel != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.displayLabel)
        compositeEncoder.endStructure(descriptor)
    }
}
