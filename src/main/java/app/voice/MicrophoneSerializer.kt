/*
 * Reads and writes the microphone permission rationale as a structure with one boolean element,
 * isPermanentlyDenied, at index 0. Both directions use the same descriptor. The sealed rationale
 * serializer hands this object every MicrophoneState value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object MicrophoneSerializer : GeneratedSerializer<MicrophoneState> {
    /**
     * The single element is added with isOptional false, and its name must match the key used in
     * the encoded data.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale.Microphone",
                MicrophoneSerializer,
                1,
            )
            .apply { addElement("isPermanentlyDenied", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer())

    override fun deserialize(decoder: Decoder): MicrophoneState {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        var set = true
        var value = false
        // Bit 0 records whether index 0 was read, so input without the field leaves flags at 0 and
        // value false.
        var flags = 0
        while (set) {
            val element = compositeDecoder.decodeElementIndex(desc)
            if (element == -1) {
                set = false
                continue
            }
            // Only index 0 exists, so any other index throws.
            if (element != 0) {
                throw UnknownFieldException(element)
            }
            value = compositeDecoder.decodeBooleanElement(desc, 0)
            // A repeated field overwrites value, and flags stays 1.
            flags = flags or 1
        }
        val isPermanentlyDenied = value
        compositeDecoder.endStructure(desc)
        return MicrophoneState(flags, isPermanentlyDenied)
    }

    override fun serialize(encoder: Encoder, value: MicrophoneState) {
        val desc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeBooleanElement(desc, 0, value.isPermanentlyDenied)
        compositeEncoder.endStructure(desc)
    }
}
