/*
 * Converts StandingsVisuals to and from kotlinx.serialization formats, in the plugin-generated
 * shape, over three indices: images, colors and standings. The two list serializers come lazily
 * from the companion array on StandingsVisuals, while colors always uses the Voice serializer.
 * deserialize collects the values and a presence mask, and serialize writes them back in index
 * order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object StandingsVisualsSerializer : GeneratedSerializer<StandingsVisuals> {
    /**
     * images and standings are marked optional. colors is the only element not marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.conversation.adapter.StandingsVisuals", this, 3).also { plugin ->
        plugin.addElement("images", true)
        plugin.addElement("colors", false)
        plugin.addElement("standings", true)
    }

    /**
     * Entries follow the descriptor indices. Reordering one without the other would pair an
     * element with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StandingsVisuals.childSerializers[0].value as KSerializer<*>,
        Voice,
        StandingsVisuals.childSerializers[2].value as KSerializer<*>,
    )

    override fun deserialize(decoder: Decoder): StandingsVisuals {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val cached = StandingsVisuals.childSerializers
        var decodeForMissing = true
        // Presence mask: 1 for images, 2 for colors and 4 for standings. Input holding only colors
        // and standings gives 2 or 4 = 6.
        var flags = 0
        var f0: List<StandingTeamRaw>? = null
        var f1: StandingColors? = null
        var f2: List<StandingVisualRaw>? = null

        while (decodeForMissing) {
            // Loops until -1 ends the structure. Any index above 2 throws UnknownFieldException. A
            // repeated element is decoded with its previous value passed in.
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                -1 -> decodeForMissing = false
                0 -> {
                    f0 = composite.decodeSerializableElement(desc, 0, cached[0].value as KSerializer<List<StandingTeamRaw>>, f0)
                    flags = flags or 1
                }
                1 -> {
                    f1 = composite.decodeSerializableElement(desc, 1, Voice, f1)
                    flags = flags or 2
                }
                2 -> {
                    f2 = composite.decodeSerializableElement(desc, 2, cached[2].value as KSerializer<List<StandingVisualRaw>>, f2)
                    flags = flags or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(desc)
        // The constructor receives the mask with all three values. Any value that was never read
        // stays null.
        return StandingsVisuals(flags, f0, f1, f2)
    }

    override fun serialize(encoder: Encoder, value: StandingsVisuals) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val supertypeIfaces = StandingsVisuals.Companion
        // A list is skipped when it is empty unless the format encodes defaults. colors at index 1
        // is always written.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.images != emptyList<Any>())
            composite.encodeSerializableElement(desc, 0, StandingsVisuals.childSerializers[0].value as KSerializer<List<StandingTeamRaw>>, value.images)
        composite.encodeSerializableElement(desc, 1, Voice, value.colors)
        if (composite.shouldEncodeElementDefault(desc, 2) || value.standings != emptyList<Any>())
            composite.encodeSerializableElement(desc, 2, StandingsVisuals.childSerializers[2].value as KSerializer<List<StandingVisualRaw>>, value.standings)
        composite.endStructure(desc)
    }
}
