/*
 * Reads and writes a Navigate value as a structure with one required element, "value", encoded by
 * ButtonBehaviorNavigate's serializer. Decoding loops over the indices the decoder reports, keeps
 * the latest decoded value and sets bit 1 of a mask when element 0 is seen. After the structure is
 * closed, a missing element raises a missing-field error; otherwise the value is wrapped in
 * Navigate. Encoding opens the structure, writes the element and closes it. The descriptor built
 * once here ties together the serial name, the element count and the child serializer list.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the single-element ButtonBehavior.Navigate, with ButtonBehaviorNavigate's
 * serializer for its one element.
 */
internal object ButtonBehaviorNavigateSerializer : GeneratedSerializer<com.x.thrift.onboarding.injections.thriftjava.Navigate> {
    /**
     * Built once for the object and shared by both directions; one element under this serial name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Navigate",
            this, 1).apply {
        // Not optional, so input without "value" is rejected in deserialize.
        addElement("value", false)
    }

    /**
     * Index 0 maps to ButtonBehaviorNavigate's serializer, the same one used in the element calls
     * below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorNavigate.serializer())

    override
            fun deserialize(decoder: Decoder): com.x.thrift.onboarding.injections.thriftjava.Navigate {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // Null means the element has not been read yet; a repeated element receives this as its
        // previous value.
        var local0: com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorNavigate? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // An index of -1 means no more elements; an index other than 0 throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorNavigate.serializer(), local0)
                    // Example: one occurrence of element 0 turns the mask from 0 into 1; without
                    // it the mask stays 0.
                    bitMask0 = bitMask0 or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure must be ended before the result is built, after every element has been
        // consumed.
        input.endStructure(descriptor)
        // The mask is 0 only when the element never appeared: decoding then fails.
        if (bitMask0 and 1 == 0) throwMissingFieldException(bitMask0, 1, descriptor)
        // Reached only when bit 1 is set, so local0 has been assigned and the non-null assertion
        // holds.
        return com.x.thrift.onboarding.injections.thriftjava.Navigate(local0!!)
    }

    override
            fun serialize(encoder: Encoder,
                          value: com.x.thrift.onboarding.injections.thriftjava.Navigate) {
        val output = encoder.beginStructure(descriptor)
        // The wrapped navigate value is always written, since the element has no default.
        output.encodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorNavigate.serializer(), value.navigate)
        output.endStructure(descriptor)
    }
}
