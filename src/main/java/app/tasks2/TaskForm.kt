package app.tasks2

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDate

/** The schedule picked in the create-task form. */
sealed class TaskSchedule

data class OnceSchedule(val date: LocalDate, val time: LocalTime) : TaskSchedule()

data class DailySchedule(val time: LocalTime) : TaskSchedule()

data class WeeklySchedule(val weekday: DayOfWeek, val time: LocalTime) : TaskSchedule()

data class MonthlySchedule(val dayOfMonth: Int, val time: LocalTime) : TaskSchedule()

data class AnnualSchedule(val date: LocalDate, val time: LocalTime) : TaskSchedule()

/** The form's notification switches and model mode. */
data class TaskSettings(val appNotify: Boolean, val emailNotify: Boolean, val mode: TaskSettingsMode)

enum class TaskSettingsMode { BASE, THINK, DEEP, IMAGE }

object TaskFormatters {
    /** 24-hour "HH:mm", as the server's time_of_day. */
    fun formatHourMinute(time: LocalTime): String = "%02d:%02d".format(Locale.ROOT, time.hour, time.minute)

    /** The date as the user reads it in the default locale (e.g. "Jan 5, 2026"). */
    fun formatLocalized(date: LocalDate): String =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(date.toJavaLocalDate())
}
