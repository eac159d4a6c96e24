/*
 * Describes a player's sports card that SportsPlayerCardSerializer builds through the mask
 * constructor. Required mask 0xD is bits 0, 2 and 3, which are id, sport and name; a missing one
 * throws MissingFieldException through requireFields. A clear bit 1 sets type to "sports_card".
 * Clear bits 17, 18 or 19 (0x20000, 0x40000, 0x80000) leave stats, games or splits empty. For
 * example, seen = 0xD gives type "sports_card" and three empty tables.
 */
package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A player's card: bio lines, colours, an answer and the stats, games and splits tables.
 */
@Serializable(with = SportsPlayerCardSerializer::class)
data class SportsPlayerCard(
    override val id: CardAttachmentId,
    override val type: String = "sports_card",
    val sport: String,
    val name: String,
    val imageUrl: String? = null,
    val position: String? = null,
    val jerseyNumber: String? = null,
    val age: String? = null,
    val heightFeetInches: String? = null,
    val heightCentimeters: String? = null,
    val weightLbs: Double? = null,
    val weightKgs: Double? = null,
    val college: String? = null,
    val birthplace: String? = null,
    val primaryColorHex: String? = null,
    val secondaryColorHex: String? = null,
    val answerText: String? = null,
    val stats: List<String> = emptyList(),
    val games: List<String> = emptyList(),
    val splits: List<String> = emptyList(),
) : CardAttachment.SportsCardAttachment {

    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(
        seen: Int, id: String?, type: String?, sport: String?, name: String?, imageUrl: String?,
        position: String?, jerseyNumber: String?, age: String?, heightFeetInches: String?,
        heightCentimeters: String?, weightLbs: Double?, weightKgs: Double?, college: String?,
        birthplace: String?, primaryColorHex: String?, secondaryColorHex: String?, answerText: String?,
        stats: List<String>?, games: List<String>?, splits: List<String>?,
    ) : this(
        CardAttachmentId(id.requireFields(seen, 0xD, SportsPlayerCardSerializer.descriptor)!!),
        if (seen and 0x2 == 0) "sports_card" else type!!,
        sport!!, name!!, imageUrl, position, jerseyNumber, age, heightFeetInches, heightCentimeters,
        weightLbs, weightKgs, college, birthplace, primaryColorHex, secondaryColorHex, answerText,
        if (seen and 0x20000 == 0) emptyList() else stats!!,
        if (seen and 0x40000 == 0) emptyList() else games!!,
        if (seen and 0x80000 == 0) emptyList() else splits!!,
    )

    /**
     * There are 20 slots, one for each element index 0 to 19, and each builds its own
     * ListSerializer only when it is first read.
     */
    companion object {
        /** Slots 17 to 19 hold the table lists' serializer. */
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>> =
            Array(20) { lazy { ListSerializer(String.serializer()) } }
    }
}
