package app.ui.serialization

import kotlinx.serialization.Serializable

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
