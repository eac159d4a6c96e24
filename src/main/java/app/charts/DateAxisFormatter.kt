/*
 * Turns an axis value into a date label: the value is an index into dates, a list of
 * epoch-millisecond timestamps, and the chosen timestamp is shown in zoneId through dateFormatter.
 */
package app.charts

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext as j_2
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter as v_2

class DateAxisFormatter(
    val dates: ArrayList<Long>,
    val dateFormatter: DateTimeFormatter,
    val zoneId: ZoneId
) : v_2 {

    override fun format(context: j_2, value: Double, verticalAxisPosition: com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical?): String {
        // Rounds, then clamps to the list: 2.6 with three dates gives index 2, and an empty list
        // gives index 0.
        val index = value.roundToInt().coerceIn(0, (dates.size - 1).coerceAtLeast(0))
        // Falls back to the epoch when there is no date for the index
        val timestamp = dates.getOrNull(index)
        val time: ZonedDateTime = Instant.ofEpochMilli(timestamp ?: 0L).atZone(zoneId)

        return dateFormatter
            .format(time)
    }
}
