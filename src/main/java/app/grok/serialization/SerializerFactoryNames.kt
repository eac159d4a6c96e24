package app.grok.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// SerializerFactory's own names: the sports team table.

/** A team of the bundled table: market and nickname are missing for some teams, league for none. */
@Serializable
data class SportTeam(
    val name: String,
    val abbreviation: String,
    val logo: String,
    val league: String? = null,
    val market: String? = null,
    val nickname: String? = null,
)

/** A sport's teams by code (the table's fc, mlb, nfl and nba). */
@Serializable
data class SportTeams(val teams: Map<String, SportTeam>)

/** A team's serializer (index 0: the teams map's values). */
val SportTeamSerializer: KSerializer<SportTeam> get() = SportTeam.serializer()

/** The Json that decodes the bundled table. */
object SportCards {
    val json: Json = Json { ignoreUnknownKeys = true }
}
