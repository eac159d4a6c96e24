/*
 * Converts the wrapper type holding a TimelineItemReactiveTriggers to and from a structure with
 * one required element. That element's serial name is "value", not the property name. serialize
 * writes the single element at index 0. deserialize loops over element indices until the decoder
 * reports done, and fails if index 0 never appeared. The descriptor, childSerializers and both
 * methods all use index 0 for this element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.`ReactiveTrigger$TimelineItemReactiveTriggers`
import com.x.thrift.onboarding.injections.thriftjava.TimelineItemReactiveTriggers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TimelineItemReactiveTriggersSerializer :
    GeneratedSerializer<`ReactiveTrigger$TimelineItemReactiveTriggers`> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.TimelineItemReactiveTriggers",
            this,
            1
        ).apply {
            addElement(
                "value",
                isOptional = false
            )
        }

    /**
     * In JSON, for example, the result is an object with the single key "value" holding the nested
     * triggers.
     */
    override fun serialize(encoder: Encoder, value: `ReactiveTrigger$TimelineItemReactiveTriggers`) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                TimelineItemReactiveTriggers.serializer(),
                value.timelineItemReactiveTriggers
            )
        }
    }

    override fun deserialize(decoder: Decoder): `ReactiveTrigger$TimelineItemReactiveTriggers` =
        decoder.decodeStructure(descriptor) {
            // bitfield0 records which elements were read, with bit 0x1 for "value"; input without
            // "value" gives bitfield 0 and fails.
            var flag = true
            var value: TimelineItemReactiveTriggers? = null
            var bitfield0 = 0
            while (flag) {
                // Any index other than DECODE_DONE or 0 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        // A repeated "value" element is decoded again, with the earlier result
                        // passed in as the previous value.
                        value = decodeSerializableElement(
                            descriptor,
                            0,
                            TimelineItemReactiveTriggers.serializer(),
                            value
                        )
                        bitfield0 = (bitfield0 or 0x00000001)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            if (bitfield0 and 0x1 == 0) throwMissingFieldException(bitfield0, 0x1, descriptor)
            // Reached only when bit 0x1 is set, which means the loop assigned value.
            `ReactiveTrigger$TimelineItemReactiveTriggers`(value!!)
        }

    /**
     * A single entry at index 0, matching the descriptor's one element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelineItemReactiveTriggers.serializer()
    )
}
