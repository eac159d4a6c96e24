/*
 * Converts SettingsValue to and from a two-element structure with a required valueType and an
 * optional, nullable valueData. serialize writes valueType, then writes valueData only when it is
 * present or the format asks for defaults. deserialize takes elements in whatever order the
 * decoder yields them, notes each one in a bit mask, and rejects input that lacks valueType. The
 * descriptor, childSerializers and both methods share element indices 0 and 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.SettingsValue
import com.x.thrift.onboarding.injections.thriftjava.SettingsValueData
import com.x.thrift.onboarding.injections.thriftjava.SettingsValueType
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
import kotlinx.serialization.builtins.nullable

object SettingsValueSerializer : GeneratedSerializer<SettingsValue> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.SettingsValue", this, 2).apply {
            addElement("valueType", isOptional = false)
            addElement("valueData", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: SettingsValue) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                SettingsValueType.serializer(),
                value.valueType
            )
            // A null valueData is left out unless the format requests default values. For example,
            // null valueData with defaults off writes only valueType.
            if (shouldEncodeElementDefault(descriptor, 1) || value.valueData != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    SettingsValueData.serializer(),
                    value.valueData
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): SettingsValue = decoder.decodeStructure(descriptor) {
        var flag = true
        var valueType: SettingsValueType? = null
        var valueData: SettingsValueData? = null
        // Bit 0x1 marks valueType as read and bit 0x2 marks valueData, so input carrying only
        // valueData ends the loop at 0x2.
        var bitfield0 = 0
        while (flag) {
            // Elements may arrive in any order, and any index other than DECODE_DONE, 0 or 1
            // throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    valueType = decodeSerializableElement(
                        descriptor,
                        0,
                        SettingsValueType.serializer(),
                        valueType
                    )
                    bitfield0 = (bitfield0 or 0x00000001)
                }
                1 -> {
                    valueData = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        SettingsValueData.serializer(),
                        valueData
                    )
                    bitfield0 = (bitfield0 or 0x00000002)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Only valueType is checked: with bitfield 0x2, the and-result is 0, so
        // throwMissingFieldException reports the missing element, while an absent valueData simply
        // stays null.
        if (bitfield0 and 0x1 == 0) throwMissingFieldException(bitfield0, 0x1, descriptor)
        // Reached only when bit 0x1 is set, which means the loop assigned valueType.
        SettingsValue(valueType!!, valueData)
    }

    /**
     * The order must match the descriptor's element indices, and valueData's serializer is wrapped
     * as nullable to match its type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SettingsValueType.serializer(),
        SettingsValueData.serializer().nullable
    )
}
