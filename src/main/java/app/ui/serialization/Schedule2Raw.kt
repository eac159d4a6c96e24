package app.ui.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A team's season schedule as the server sends it: the season label and the teams in it.
 */
@Serializable(with = Schedule2RawSerializer::class)
internal data class Schedule2Raw(
    val seasonYearDisplay: String? = null,
    val teams: List<StandingTeamRaw> = emptyList(),
) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(seen: Int, seasonYearDisplay: String?, teams: List<StandingTeamRaw>?) :
        this(seasonYearDisplay, if (seen and 0x2 == 0) emptyList() else teams!!)

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy { String.serializer().nullable }, lazy { ListSerializer(StandingTeamRaw.serializer()) })
    }
}
