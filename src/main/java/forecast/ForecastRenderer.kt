/*
 * Draws one forecast day as a selectable row: the short weekday name, then the low and high
 * rounded to whole degrees, both bold while selected.
 */
package forecast

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer
import chat.card.DayWeatherRow
import chat.card.WeatherCard
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/** A weather card's day row (ui.content.ContentLambda case 1): the day's name in the card's zone, its low and high; bold while selected, as its semantics tell. */
object ForecastRenderer {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun render(card: WeatherCard, index: Int, day: DayWeatherRow, selected: Boolean, zone: ZoneId, onClick: () -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // The start instant is read in the given zone, so the weekday can shift: 23:30 UTC on
            // a Monday is 01:30 Tuesday in UTC+2, shown in the default locale's short form, such
            // as "Tue".
            val name = Instant.ofEpochMilli(day.forecastStartEpochMillis).atZone(zone).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            // A null weight leaves the text's default weight.
            val weight = if (selected) FontWeight.Bold else null
            Row(Modifier.selectable(selected) { onClick() }) {
                Text(name, fontWeight = weight)
                Spacer(Modifier.width(8.dp))
                // roundToInt rounds halves upward: a low of -0.5 shows as 0° and a high of 21.5 as
                // 22°.
                Text("${day.temperatureMinCelsius.roundToInt()}° / ${day.temperatureMaxCelsius.roundToInt()}°", fontWeight = weight)
            }
        }
}
