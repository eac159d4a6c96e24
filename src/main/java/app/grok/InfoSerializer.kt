/*
 * Serializes Info as a structure with one required element, task, which is always written and read
 * through GrokTaskSerializer. Deserializing loops over element indices until the decoder signals
 * the end, rejects any index other than 0, and records in a bitmask whether task was seen before
 * Info is built. Serializing writes task at index 0 between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grok

import app.tasks2.GrokTask
import app.tasks2.GrokTaskSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object InfoSerializer : GeneratedSerializer<Info> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ai.x.grok.tasks.overlay.DefaultGrokTaskOverlayComponent.Config.Info",
            InfoSerializer,
            1,
        )
            .apply {
                // Passing false marks task as a required element rather than an optional one.
                addElement("task", false)
            }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(GrokTaskSerializer)
    }

    public override fun deserialize(decoder: Decoder): Info {
        val serialDesc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
        var task: GrokTask? = null
        var complete = true
        var flag7 = 0
        while (complete) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            val flag9 = compositeDecoder.decodeElementIndex(serialDesc)
            if (flag9 == -1) {
                complete = false
                continue
            }
            if (flag9 != 0) {
                throw UnknownFieldException(flag9)
            }
            // Bit 0 is set only when task is read, so input without it leaves the mask at 0.
            flag7 = 1
            task =
                compositeDecoder.decodeSerializableElement(
                    serialDesc,
                    0,
                    GrokTaskSerializer,
                    task,
                )
        }
        // endStructure must follow the loop so the decoder can finish reading the structure.
        compositeDecoder.endStructure(serialDesc)
        // The first argument is the bitmask of the fields that were read.
        return Info(flag7, task)
    }

    public override fun serialize(encoder: Encoder, value: Info) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeSerializableElement(
            serialDesc,
            0,
            GrokTaskSerializer,
            value.task,
        )
        compositeEncoder.endStructure(serialDesc)
    }
}
