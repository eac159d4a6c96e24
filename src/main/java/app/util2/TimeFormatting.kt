/*
 * Turns an instant into a short label by its distance from now: a string resource when not in the
 * past, a clock time within a day, a weekday name within a week, otherwise a month and day with
 * the year added outside the current year. Both functions pass instants with the system default
 * time zone to q0_2.Z before formatting.
 */
package app.util2

import android.content.res.Resources
import app.time.DateFormatOptions
import com.google.android.gms.internal.play_billing.q0_2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
object TimeFormatting {
    /**
     * Each formatter takes the default locale once, when the object is first used; a later locale
     * change is not picked up.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
    val weekdayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())
    val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())
    val monthDayYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())
    private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())

    fun formatRelativeTime(
        instant: Instant,
        resources: Resources,
        options: DateFormatOptions
    ): String {
        val diff = Clock.System.now() - instant
        val zonedDateTime = q0_2.Z(instant, TimeZone.currentSystemDefault()).toJavaLocalDateTime()
        return when {
             // A zero or negative difference, meaning the instant is now or in the future, gives
             // the resource string.
             diff <= 0.milliseconds -> {
                val now = resources.getString(2131822357)
                now
            }
            // < 1 day
            diff < 24.hours -> {
                // Example: an instant 5 hours ago shows its clock time, like 3:04 PM; 3 days ago
                // shows its weekday name.
                val formatted = timeFormatter.format(zonedDateTime)
                formatted
            }

            // < 7 days
            diff < 7.days -> {
                val formatted = weekdayFormatter.format(zonedDateTime)
                formatted
            }
            else -> {
                formatDate(instant, options)
            }

        }
    }


    fun formatDate(
        instant: Instant,
        options: DateFormatOptions
    ): String {
        val now = q0_2.Z(Clock.System.now(), TimeZone.currentSystemDefault())
        val targetDate = q0_2.Z(instant, TimeZone.currentSystemDefault())

        // Only years are compared, so a date last December shown in January includes its year.
        val formatter = if (now.year == targetDate.year) {
            monthDayFormatter
        } else {
            monthDayYearFormatter
        }

        // The dd pattern pads the day, giving for example Mar 05.
        val formatted = formatter.format(targetDate.toJavaLocalDateTime())
        return formatted
    }
}
