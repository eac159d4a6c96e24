/*
 * Converts the SettingsListCover case of ImmediateReaction to and from a structure with one
 * required element named value. That element holds a SettingsListCover object, handled by that
 * type's own serializer. SerializerProvider hands this object to the sealed ImmediateReaction
 * serializer as the serializer for this case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import com.x.thrift.onboarding.injections.thriftjava.SettingsListCover
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ImmediateReactionSettingsListCoverSerializer : GeneratedSerializer<ImmediateReaction.SettingsListCover> {
    /**
     * The one element is required, so decoding must see index 0 before DECODE_DONE.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.SettingsListCover", this, 1).apply {
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(com.x.thrift.onboarding.injections.thriftjava.SettingsListCover.serializer())
    }

    override fun deserialize(decoder: Decoder): ImmediateReaction.SettingsListCover {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var value: com.x.thrift.onboarding.injections.thriftjava.SettingsListCover? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // A repeated value element replaces the earlier result, which is passed along
                    // as the previous value.
                    value = composite.decodeSerializableElement(desc, 0, com.x.thrift.onboarding.injections.thriftjava.SettingsListCover.serializer(), value)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // If "value" never appeared, bitMask0 is 0 and decoding fails.
        if (bitMask0 and 0x1 == 0) throwMissingFieldException(bitMask0, 0x1, desc)
        // The non-null assertion holds because the mask check above has already thrown when index
        // 0 was never read.
        return ImmediateReaction.SettingsListCover(value!!)
    }

    override fun serialize(encoder: Encoder, value: ImmediateReaction.SettingsListCover) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val obj = value
        val default = ImmediateReaction.SettingsListCover
        // The wrapper's settingsListCover property is written under the element name value, the
        // same slot that deserialize passes to the constructor.
        composite.encodeSerializableElement(desc, 0, com.x.thrift.onboarding.injections.thriftjava.SettingsListCover.serializer(), obj.settingsListCover)
        composite.endStructure(desc)
    }
}
