package chat.card

import kotlinx.serialization.Serializable

/**
 * type and focus have defaults, so they may be absent when decoding. dayWeathers are the days, as the day row
 * (ui.content.ContentLambda case 1) takes them; next24Hours the hours.
 */
@Serializable
data class WeatherCard(
    override val id: CardAttachmentId,
    val type: String = "weather_card",
    val cityOrCountry: String,
    val latitude: Double,
    val longitude: Double,
    val timezone: String,
    val focus: String? = null,
    val currentTemperatureCelsius: Double,
    val conditionCodeToday: String,
    val dayWeathers: List<DayWeatherRow>,
    val next24Hours: List<HourRow>
) : CardAttachment
