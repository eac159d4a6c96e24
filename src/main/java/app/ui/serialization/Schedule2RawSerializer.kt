/*
 * Converts Schedule2Raw to and from any kotlinx.serialization format, in the shape the
 * serialization plugin generates. deserialize and serialize walk the same two descriptor indices.
 * The teams list serializer is read through value from a lazily built array on Schedule2Raw's
 * companion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object Schedule2RawSerializer : GeneratedSerializer<Schedule2Raw> {
    /**
     * Both elements are marked optional, so the input may leave either one out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.conversation.adapter.Schedule2Raw", this, 2).also { plugin ->
        plugin.addElement("seasonYearDisplay", true)
        plugin.addElement("teams", true)
    }

    /**
     * The order must match the descriptor indices: index 0 is a nullable String and index 1 is the
     * teams list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Schedule2Raw.childSerializers[1].value as KSerializer<*>,
    )

    override fun deserialize(decoder: Decoder): Schedule2Raw {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val cached = Schedule2Raw.childSerializers
        var decodeForMissing = true
        // Bit mask of the elements read: 1 for index 0 and 2 for index 1. A payload that holds
        // only teams yields 2.
        var flags = 0
        var f0: String? = null
        var f1: List<StandingTeamRaw>? = null

        while (decodeForMissing) {
            // Elements may arrive in any order. -1 ends the loop, and an index outside 0..1 throws
            // UnknownFieldException.
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                -1 -> decodeForMissing = false
                0 -> {
                    f0 = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), f0)
                    flags = flags or 1
                }
                1 -> {
                    f1 = composite.decodeSerializableElement(desc, 1, cached[1].value as KSerializer<List<StandingTeamRaw>>, f1)
                    flags = flags or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(desc)
        // The mask is passed to the constructor alongside the values, so the constructor knows
        // which elements were absent.
        return Schedule2Raw(flags, f0, f1)
    }

    override fun serialize(encoder: Encoder, value: Schedule2Raw) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val supertypeIfaces = Schedule2Raw.Companion
        // Each element is written only if the format asks for defaults or the value differs from
        // null or the empty list. With both values at their defaults, nothing is written.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.seasonYearDisplay != null)
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.seasonYearDisplay)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.teams != emptyList<Any>())
            composite.encodeSerializableElement(desc, 1, Schedule2Raw.childSerializers[1].value as KSerializer<List<StandingTeamRaw>>, value.teams)
        composite.endStructure(desc)
    }
}
