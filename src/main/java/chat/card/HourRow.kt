package chat.card

import kotlinx.serialization.Serializable

/**
 * Precipitation and wind default to zero; a missing gust stays null.
 */
@Serializable
data class HourRow(
    val forecastStartEpochMillis: Long,
    val temperatureCelsius: Double,
    val conditionCode: String,
    val precipitationChance: Double = 0.0,
    val windSpeedMetersPerSecond: Double = 0.0,
    val windGustMetersPerSecond: Double? = null
)
