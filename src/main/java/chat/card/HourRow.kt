/*
 * Holds one hourly forecast row, decoded by HourRowSerializer. Its second constructor takes a mask
 * of the elements that were read. It passes the mask and 0x7 (elements 0–2) to requireFields and
 * asserts a non-null condition. Precipitation (0x8) and wind speed (0x10) fall back to 0.0 when
 * unread, and the gust passes through unchanged.
 */
package chat.card

import kotlinx.serialization.Serializable

@Serializable(with = HourRowSerializer::class)
data class HourRow(
    val forecastStartEpochMillis: Long,
    val temperatureCelsius: Double,
    val conditionCode: String,
    val precipitationChance: Double = 0.0,
    val windSpeedMetersPerSecond: Double = 0.0,
    val windGustMetersPerSecond: Double? = null
) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(
        seen: Int, forecastStartEpochMillis: Long, temperatureCelsius: Double, conditionCode: String?,
        precipitationChance: Double, windSpeedMetersPerSecond: Double, windGustMetersPerSecond: Double?,
    ) : this(
        forecastStartEpochMillis, temperatureCelsius,
        conditionCode.requireFields(seen, 0x7, HourRowSerializer.descriptor)!!,
        if (seen and 0x8 == 0) 0.0 else precipitationChance,
        if (seen and 0x10 == 0) 0.0 else windSpeedMetersPerSecond,
        windGustMetersPerSecond,
    )
}
