package app.ui.serialization

import chat.card.requireFields
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

// The parts of the raw card payloads whose fields no file shows: each decodes from any JSON object (its keys are
// ignored by a lenient Json) and keeps nothing.

/** An action request's input (ActionRequest.action_input). */
@Serializable
internal class ActionInput

/** A raw image-generation card's image chunk (RawImageGenerationCard.imageChunk). */
@Serializable
internal class PinnedConversationControllerFactory

/** A raw sports player card's visuals. */
@Serializable
class SportsVisuals

/** A team's bio in its details. */
@Serializable
class TeamBio

/** A team's standings (and its schedule) in its details. */
@Serializable
class TeamStandings

/** The weather now, the daily and the hourly forecast of a raw weather payload. */
@Serializable
class WeatherCurrent

@Serializable
class ForecastDaily

@Serializable
class ForecastHourly

/** One side of a boxscore. */
@Serializable
class BoxscoreTeam

/** A raw sports schedule card (SportsScheduleCardRawSerializer reads and writes it). */
@Serializable(with = SportsScheduleCardRawSerializer::class)
data class SportsScheduleCardRaw(
    val id: String,
    val cardType: String,
    val variant: String? = null,
    val sport: String,
    val answer: SportsAnswers? = null,
    val visuals: SportsScheduleVisuals,
)

/** A raw sports schedule card's visuals. */
@Serializable
class SportsScheduleVisuals

/** A raw sports standings card (SportsStandingsCardSerializer reads and writes it). */
@Serializable(with = SportsStandingsCardSerializer::class)
data class SportsStandingsCardRaw(
    val id: String,
    val cardType: String,
    val variant: String? = null,
    val sport: String,
    val answer: SportsAnswers? = null,
    val visuals: StandingsVisuals,
) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(seen: Int, id: String?, cardType: String?, variant: String?, sport: String?, answer: SportsAnswers?, visuals: StandingsVisuals?) :
        this(id.requireFields(seen, 0x2B, SportsStandingsCardSerializer.descriptor)!!, cardType!!, variant, sport!!, answer, visuals!!)
}

/** A standings card's visuals: the teams' images, the table's colours and its rows (StandingsVisualsSerializer). */
@Serializable(with = StandingsVisualsSerializer::class)
data class StandingsVisuals internal constructor(
    internal val images: List<StandingTeamRaw> = emptyList(),
    val colors: StandingColors,
    val standings: List<StandingVisualRaw> = emptyList(),
) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    internal constructor(seen: Int, images: List<StandingTeamRaw>?, colors: StandingColors?, standings: List<StandingVisualRaw>?) :
        this(if (seen and 1 == 0) emptyList() else images!!, colors.requireFields(seen, 0x2, StandingsVisualsSerializer.descriptor)!!,
            if (seen and 4 == 0) emptyList() else standings!!)

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { ListSerializer(StandingTeamRaw.serializer()) }, lazy { Voice }, lazy { ListSerializer(StandingVisualRaw.serializer()) },
        )
    }
}

/** A standings table's colours. */
@Serializable
class StandingColors

/** The serializer that StandingsVisualsSerializer names for the table's colours. */
internal val Voice: KSerializer<StandingColors> = StandingColors.serializer()

/** One row of a standings table. */
@Serializable
class StandingVisualRaw
