/*
 * Converts a TimelineReactionExecution.GraphQLRemote to and from a structure with one required
 * element, "value", whose content is a GraphQLRemoteTimelineReaction. deserialize consumes every
 * reported element index and keeps the latest decoded reaction. It marks bit 1 of a mask when
 * element 0 is seen and, after closing the structure, throws if the element never arrived. It then
 * wraps the reaction in GraphQLRemote. serialize writes the wrapped graphQLRemote value as element
 * 0 every time. The descriptor's serial name, element count and childSerializers order have to
 * agree with the element calls in both methods.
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

internal object
        TimelineReactionExecutionGraphQLRemoteSerializer : GeneratedSerializer<com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.GraphQLRemote> {
    // One element under the nested serial name; the count 1 matches the single addElement call.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.GraphQLRemote",
            this, 1).apply {
        // Required: false here is what makes the absence check in deserialize reject input without
        // "value".
        addElement("value", false)
    }

    // Position 0 is GraphQLRemoteTimelineReaction's serializer, the one used for element 0 in both
    // directions.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(com.x.thrift.onboarding.injections.thriftjava.GraphQLRemoteTimelineReaction.serializer())

    override
            fun deserialize(decoder: Decoder): com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.GraphQLRemote {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // Null until read; a later occurrence of the same element receives it as the previous
        // value.
        var local0: com.x.thrift.onboarding.injections.thriftjava.GraphQLRemoteTimelineReaction? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // -1 stops reading; any index other than 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.GraphQLRemoteTimelineReaction.serializer(), local0)
                    // Example: after one element the mask is 1, and 1 and 1 is nonzero, so the
                    // check below passes.
                    bitMask0 = bitMask0 or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure before checking presence, so all input elements are read first.
        input.endStructure(descriptor)
        // A mask of 0 means the element was absent: decoding fails.
        if (bitMask0 and 1 == 0) throwMissingFieldException(bitMask0, 1, descriptor)
        // Reaching this line means bit 1 was set and local0 was assigned, which the non-null
        // assertion relies on.
        return com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.GraphQLRemote(local0!!)
    }

    override
            fun serialize(encoder: Encoder,
                          value: com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.GraphQLRemote) {
        val output = encoder.beginStructure(descriptor)
        // Always written, because the element is required and has no default to omit.
        output.encodeSerializableElement(descriptor, 0, com.x.thrift.onboarding.injections.thriftjava.GraphQLRemoteTimelineReaction.serializer(), value.graphQLRemote)
        output.endStructure(descriptor)
    }
}
