/*
 * Describes a league's standings card that SportsStandingsCardSerializer builds through the mask
 * constructor. Required mask 0x5 is bits 0 and 2, so id and sport must be present. A clear bit 1
 * gives type "sports_card", and a clear bit 6 (0x40) gives empty standings. For example, seen =
 * 0x45 keeps the decoded tables and defaults only the type.
 */
package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A league's standings as tables, with the team colours and an answer.
 */
@Serializable(with = SportsStandingsCardSerializer::class)
data class SportsStandingsCard(
    override val id: CardAttachmentId,
    override val type: String = "sports_card",
    val sport: String,
    val primaryColorHex: String? = null,
    val secondaryColorHex: String? = null,
    val answerText: String? = null,
    val standings: List<Table> = emptyList(),
) : CardAttachment.SportsCardAttachment {

    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, type: String?, sport: String?, primaryColorHex: String?,
        secondaryColorHex: String?, answerText: String?, standings: List<*>?,
    ) : this(
        CardAttachmentId(id.requireFields(seen, 0x5, SportsStandingsCardSerializer.descriptor)!!),
        if (seen and 0x2 == 0) "sports_card" else type!!,
        sport!!, primaryColorHex, secondaryColorHex, answerText,
        if (seen and 0x40 == 0) emptyList() else standings as List<Table>,
    )

    companion object {
        // Only index 6 (standings) gets a serializer here. The other six slots are null.
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, null, null, lazy { ListSerializer(Table.serializer()) })
    }
}
