/*
 * Converts a ReactivePromptContext to and from a kotlinx.serialization structure with two
 * elements: a required contentContext at index 0 and an optional, nullable reactiveDisplayLocation
 * at index 1. The descriptor fixes the element names, their order and which one may be absent, and
 * childSerializers lists the element serializers in that same order. deserialize reads elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask before it
 * builds the object. serialize always writes element 0, and writes element 1 only when it holds a
 * value or the format asks for defaults. Indices 0 and 1 must mean the same element in all four
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import com.x.thrift.onboarding.task.service.thriftjava.ContentContext
import com.x.thrift.onboarding.task.service.thriftjava.ReactiveDisplayLocation
import com.x.thrift.onboarding.task.service.thriftjava.ReactivePromptContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ReactivePromptContextSerializer : GeneratedSerializer<ReactivePromptContext> {
    /**
     * The serial name is the Thrift class's fully qualified name, and the count of 2 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.task.service.thriftjava.ReactivePromptContext",
            this,
            2,
        ).apply {
            // false marks contentContext as required; true on the next line lets an input leave
            // out reactiveDisplayLocation.
            addElement("contentContext", false)
            addElement("reactiveDisplayLocation", true)
        }

    /**
     * Positions match descriptor indices, and element 1 is wrapped in nullable so that null is a
     * legal encoded value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ContentContext.serializer(),
            ReactiveDisplayLocation.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ReactivePromptContext {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var contentContext: ContentContext? = null
        var decoding = true
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var location: ReactiveDisplayLocation? = null
        while (decoding) {
            // Returns the index of the next element present in the input, or DECODE_DONE, so
            // elements can come in any order.
            val index = composite.decodeElementIndex(serialDescriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The value held so far is passed in as the previous value for the case where
                    // the input repeats this element.
                    contentContext = composite.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        ContentContext.serializer(),
                        contentContext,
                    )
                    // Bit 1 records that contentContext arrived; the check after the loop reads
                    // it.
                    seen = seen or 1
                }
                1 -> {
                    location = composite.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        ReactiveDisplayLocation.serializer(),
                        location,
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the decoder has read every element before the structure
        // is closed.
        composite.endStructure(serialDescriptor)
        // A missing contentContext fails. An absent location and an explicit null both give null.
        if (seen and 1 == 0) throwMissingFieldException(seen, 1, serialDescriptor)
        // The !! cannot fail, because bit 1 is set only after a non-null ContentContext was
        // decoded. For example, input that carries only the location leaves seen at 2, and 2 and 1
        // is 0, so the call above throws.
        return ReactivePromptContext(contentContext!!, location)
    }

    override fun serialize(encoder: Encoder, value: ReactivePromptContext) {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val contentSerializer = ContentContext.serializer()
        composite.encodeSerializableElement(serialDescriptor, 0, contentSerializer, value.contentContext)
        // Asks the format whether an optional element still at its default should be written
        // anyway.
        val encodeDefault: Boolean = composite.shouldEncodeElementDefault(serialDescriptor, 1)
        val location: ReactiveDisplayLocation? = value.reactiveDisplayLocation
        // If the location is null and the format skips defaults, element 1 is left out, and
        // deserialize reads it back as null.
        if (encodeDefault || location != null) {
            composite.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                ReactiveDisplayLocation.serializer(),
                location,
            )
        }
        composite.endStructure(serialDescriptor)
    }
}
