/*
 * Converts a Dismiss value to and from a structure with one required element, "value", whose
 * content is handled by ButtonBehaviorDismiss's serializer. deserialize reads element indices
 * until the decoder reports the end and records each element it sees in a bit mask. It fails if
 * element 0 never arrived, then wraps the decoded value. serialize always writes that element.
 * Both directions pass the same descriptor to the begin, element and end calls, so changing its
 * name or element count affects every step.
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
 * Serializer for the single-element ButtonBehavior.Dismiss, with ButtonBehaviorDismiss's
 * serializer for its one element.
 */
internal object ButtonBehaviorDismissSerializer : GeneratedSerializer<com.x.thrift.onboarding.injections.thriftjava.Dismiss> {
    /**
     * Serial name plus one element; the element count of 1 must match the single addElement call
     * below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Dismiss",
            this, 1).apply {
        // false marks the element as not optional, which is why deserialize throws when it is
        // missing.
        addElement("value", false)
    }

    /**
     * Listed in element-index order: position 0 holds the serializer used for element 0 in both
     * directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorDismiss.serializer())

    override fun deserialize(decoder: Decoder): com.x.thrift.onboarding.injections.thriftjava.Dismiss {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // Stays null until element 0 is decoded; it is also passed back as the previous value if
        // the element appears again.
        var local0: com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorDismiss? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // -1 ends the loop; 0 is the only known index, so any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorDismiss.serializer(), local0)
                    // Example: mask starts at 0 and becomes 0 or 1 = 1 once the element is read,
                    // so the check after the loop passes.
                    bitMask0 = bitMask0 or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the presence check, so the decoder finishes reading the
        // input first.
        input.endStructure(descriptor)
        // If the element never appeared, the mask is 0 and decoding fails.
        if (bitMask0 and 1 == 0) throwMissingFieldException(bitMask0, 1, descriptor)
        // The assertion relies on the check above: reaching this line means element 0 was decoded
        // and local0 was assigned.
        return com.x.thrift.onboarding.injections.thriftjava.Dismiss(local0!!)
    }

    override fun serialize(encoder: Encoder,
                           value: com.x.thrift.onboarding.injections.thriftjava.Dismiss) {
        val output = encoder.beginStructure(descriptor)
        // Written unconditionally because the element is required; there is no default to skip.
        output.encodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorDismiss.serializer(), value.dismiss)
        output.endStructure(descriptor)
    }
}
