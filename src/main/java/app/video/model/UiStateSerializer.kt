/*
 * Serializes ActionRequirementState (imported as State) as a structure with one optional element,
 * its nullable uiState. deserialize leaves uiState null unless the element is present. serialize
 * omits the element when uiState is null unless the format encodes defaults, so a null value
 * round-trips either way.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import app.video.model.ActionRequirementState as State
import app.video.model.ActionRequirementUiState as UiState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UiStateSerializer : GeneratedSerializer<State> {
    /**
     * The single element at index 0 is marked optional, which is why decoding input without it
     * still succeeds.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.x.grok.image.api.model.ActionRequirementContract.State",
        this,
        1,
    ).also { internalDesc ->
        internalDesc.addElement("uiState", true)
    }

    /**
     * Reuses State's lazily created child serializer at slot 0, cast to the
     * ActionRequirementUiState type and made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (State.childSerializers[0].value as KSerializer<UiState>).nullable,
    )

    override fun deserialize(decoder: Decoder): State {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var uiState: UiState? = null

        var done = false
        var index: Int
        while (!done) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Any other index throws UnknownFieldException, since the one-element descriptor names
            // no other index.
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    uiState = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        State.childSerializers[0].value as KSerializer<UiState>,
                        uiState,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        return State(uiState)
    }

    override fun serialize(encoder: Encoder, value: State) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Example: State(null) writes an empty structure, and reading that back yields State(null)
        // again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.uiState != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                State.childSerializers[0].value as KSerializer<UiState>,
                value.uiState,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
