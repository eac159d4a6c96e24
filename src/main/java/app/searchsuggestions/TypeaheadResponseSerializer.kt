/*
 * Reads and writes TypeaheadResponse as a two-element structure: success at index 0, and items at
 * index 1 through the lazy list serializer held in TypeaheadResponse.childSerializers. Decoding
 * takes elements in whatever order the format reports them until -1, and missing ones keep the
 * data class defaults. childSerializers exposes the same pair, with BooleanSerializer supplied
 * directly for success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.searchsuggestions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TypeaheadResponseSerializer : GeneratedSerializer<TypeaheadResponse> {
    /**
     * Both elements are marked optional, which lets decoding succeed when either key is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.x.grok.chat.searchsuggestions.BingGrokSearchSuggestionsRepo.TypeaheadResponse",
        this, 2
    ).apply {
        addElement("success", true)
        addElement("items", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TypeaheadResponse.childSerializers
        return arrayOf(BooleanSerializer, childSerializers[1]!!.value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): TypeaheadResponse {
        val _descriptor = descriptor
        val beginStructure = decoder.beginStructure(_descriptor)
        val childSerializers = TypeaheadResponse.childSerializers
        // Starting values are the defaults: success is false, and items stays null until decoded,
        // later mapped to an empty list.
        var success = false
        var decodedItems: Any? = null
        var decoding = true
        var seenMask = 0
        while (decoding) {
            when (val decodeElementIndex = beginStructure.decodeElementIndex(_descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    success = beginStructure.decodeBooleanElement(_descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // decodedItems goes in as the previous value, so a repeated items element is
                    // decoded together with the list read before.
                    decodedItems = beginStructure.decodeSerializableElement(
                        _descriptor,
                        1,
                        childSerializers[1]!!.value as KSerializer<Any>,
                        decodedItems
                    )
                    seenMask = seenMask or 2
                }
                else -> {
                    // Any other index stops decoding with UnknownFieldException, before
                    // endStructure is reached.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(_descriptor)
        // Example: an input with only success true yields success true and empty items; an empty
        // structure yields false and empty items.
        return TypeaheadResponse(
            success = success,
            items = if (decodedItems == null) emptyList() else decodedItems as List<String>
        )
    }

    override fun serialize(encoder: Encoder, value: TypeaheadResponse) {
        val _descriptor = descriptor
        val beginStructure = encoder.beginStructure(_descriptor)
        // Default values are written only when the format asks for them
        if (beginStructure.shouldEncodeElementDefault(_descriptor, 0) ||
            value.success
        ) {
            beginStructure.encodeBooleanElement(
                _descriptor, 0, value.success
            )
        }
        // The check compares list contents, so any non-empty list is always written; with defaults
        // off, success false and empty items encode no elements at all.
        if (beginStructure.shouldEncodeElementDefault(_descriptor, 1) ||
            value.items != emptyList<String>()
        ) {
            beginStructure.encodeSerializableElement(
                _descriptor,
                1,
                TypeaheadResponse.childSerializers[1]!!.value as KSerializer<Any>,
                value.items
            )
        }
        beginStructure.endStructure(_descriptor)
    }
}
