/*
 * Serializer for NotificationState, a structure with one required Boolean element,
 * isPermanentlyDenied. The descriptor fixes the serial name and element order that both directions
 * share. deserialize reads element indices until DECODE_DONE and records each element it sees in a
 * bitmask. It passes that mask with the value to the NotificationState constructor. serialize
 * writes the single element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.voice

import app.voice.NotificationState as Notifications

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Provides access to synthetically generated serialization code for [Notifications].
 */
@OptIn(InternalSerializationApi::class)
object NotificationsSerializer : GeneratedSerializer<Notifications> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale.Notifications",
            this@NotificationsSerializer,
            1,
        ).apply {
            // Index 0; the false argument marks the element as not optional.
            addElement("isPermanentlyDenied", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer())

    override fun deserialize(decoder: Decoder): Notifications {
        val serialClassDesc = descriptor

        val composite = decoder.beginStructure(serialClassDesc)

        var bitField0 = 0
        // Placeholder only; bitField0 says whether a real value was read.
        var flagDenied: Boolean = false
        mainLoop@while (true) {
            when (val index = composite.decodeElementIndex(serialClassDesc)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    flagDenied = composite.decodeBooleanElement(serialClassDesc, 0)
                    // Sets bit 0 once element 0 is read: input with the field gives mask 1, an
                    // empty object leaves 0.
                    bitField0 = bitField0 or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure only after DECODE_DONE, so every element has been consumed first.
        composite.endStructure(serialClassDesc)

        // The constructor checks the seen mask for missing fields
        return Notifications(bitField0, flagDenied)
    }

    override fun serialize(encoder: Encoder, value: Notifications) {
        val serialClassDesc = descriptor

        val composite = encoder.beginStructure(serialClassDesc)
        // Writes the flag on every call, including when it is false.
        composite.encodeBooleanElement(serialClassDesc, 0, value.isPermanentlyDenied)

        composite.endStructure(serialClassDesc)
    }
}
