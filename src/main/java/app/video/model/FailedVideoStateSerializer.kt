/*
 * Serializes FailedVideoState as an empty structure whose descriptor declares zero elements.
 * Encoding opens and closes the structure without writing the error. Decoding reads until the end
 * marker and then builds a fresh FailedVideoState carrying the default exception, so the original
 * error does not survive a round trip.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object FailedVideoStateSerializer : GeneratedSerializer<FailedVideoState> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.VideoGenerationContract.FailedVideoState", this, 0)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): FailedVideoState {

        val input = decoder.beginStructure(descriptor)
        // Any element index other than the end marker throws UnknownFieldException, because the
        // descriptor declares no fields.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return FailedVideoState()
    }

    override fun serialize(encoder: Encoder, value: FailedVideoState) {
        val output = encoder.beginStructure(descriptor)
        output.endStructure(descriptor)
    }

}
