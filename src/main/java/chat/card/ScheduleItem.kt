package chat.card

import kotlinx.serialization.Serializable

/**
 * Date and both teams are required; the rest default to null.
 */
@Serializable(with = SportsScheduleItemSerializer::class)
public data class ScheduleItem(
    val date: String,
    val time: String? = null,
    val status: String? = null,
    val home: Team,
    val away: Team,
    val url: String? = null,
) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(seen: Int, date: String?, time: String?, status: String?, home: Team?, away: Team?, url: String?) :
        this(date.requireFields(seen, 0x19, SportsScheduleItemSerializer.descriptor)!!, time, status, home!!, away!!, url)
}
