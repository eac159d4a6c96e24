/*
 * Serializable one-day forecast row; precipitationChance falls back to 0.0 when omitted.
 */
package chat.card

import kotlinx.serialization.Serializable

@Serializable
data class DayWeatherRow(
  val forecastStartEpochMillis: Long,
  val temperatureMinCelsius: Double,
  val temperatureMaxCelsius: Double,
  val conditionCode: String,
  val precipitationChance: Double = 0.0,
)
