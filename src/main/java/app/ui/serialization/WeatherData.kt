/*
 * Serializable bundle of current weather plus daily and hourly forecasts; all three fields are
 * required when decoded.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.WeatherData")
data class WeatherData(
    val currentWeather: WeatherCurrent,
    val forecastDaily: ForecastDaily,
    val forecastHourly: ForecastHourly
)
