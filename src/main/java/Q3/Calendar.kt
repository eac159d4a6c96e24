@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
)

package Q3

// Material 3's date-picker calendar model (androidx.compose.material3.internal) under the shrunk names the decompiled
// callers use: K_2 = CalendarModel, O_2 = CalendarMonth, J_2 = CalendarDate, N = the java.time model.

import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.material3.internal.datePatternAsInputFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

typealias K_2 = CalendarModel
typealias O_2 = CalendarMonth
typealias J_2 = CalendarDate

/** The model's locale. */
val CalendarModel.a: Locale get() = locale
/** A month's first day at midnight UTC, in milliseconds. */
val CalendarMonth.e: Long get() = startUtcTimeMillis
/** A date's midnight UTC, in milliseconds (guess: w0 is the one Long a date holds). */
val CalendarDate.w0: Long get() = utcTimeMillis

/**
 * The calendar model over java.time (material3 builds it on Android as CalendarModelImpl; its desktop jar holds only
 * the java.util.Calendar model, LegacyCalendarModelImpl, which has no LocalDate month): months and dates in UTC,
 * weeks starting on the locale's first day. [e] is the month that starts on a given first day.
 */
class N(locale: Locale) : CalendarModel(locale) {
    override val today: CalendarDate
        get() = date(LocalDate.now())
    override val firstDayOfWeek: Int = WeekFields.of(locale).firstDayOfWeek.value
    override val weekdayNames: List<Pair<String, String>> =
        DayOfWeek.values().map { it.getDisplayName(TextStyle.FULL, locale) to it.getDisplayName(TextStyle.NARROW, locale) }

    override fun getDateInputFormat(locale: Locale): DateInputFormat = datePatternAsInputFormat(
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, Chronology.ofLocale(locale), locale)
    )
    override fun getCanonicalDate(timeInMillis: Long): CalendarDate =
        date(Instant.ofEpochMilli(timeInMillis).atZone(e).toLocalDate())
    override fun getMonth(timeInMillis: Long): CalendarMonth =
        e(Instant.ofEpochMilli(timeInMillis).atZone(e).withDayOfMonth(1).toLocalDate())
    override fun getMonth(date: CalendarDate): CalendarMonth = e(LocalDate.of(date.year, date.month, 1))
    override fun getMonth(year: Int, month: Int): CalendarMonth = e(LocalDate.of(year, month, 1))
    override fun getDayOfWeek(date: CalendarDate): Int = LocalDate.of(date.year, date.month, date.dayOfMonth).dayOfWeek.value
    override fun plusMonths(from: CalendarMonth, addedMonthsCount: Int): CalendarMonth =
        if (addedMonthsCount <= 0) from else e(LocalDate.of(from.year, from.month, 1).plusMonths(addedMonthsCount.toLong()))
    override fun minusMonths(from: CalendarMonth, subtractedMonthsCount: Int): CalendarMonth =
        if (subtractedMonthsCount <= 0) from else e(LocalDate.of(from.year, from.month, 1).minusMonths(subtractedMonthsCount.toLong()))
    override fun formatWithPattern(utcTimeMillis: Long, pattern: String, locale: Locale): String =
        Instant.ofEpochMilli(utcTimeMillis).atZone(e).toLocalDate().format(DateTimeFormatter.ofPattern(pattern, locale))
    override fun parse(date: String, pattern: String, locale: Locale): CalendarDate? =
        try {
            date(LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, locale)))
        } catch (_: DateTimeParseException) {
            null
        }

    /** The month whose first day is [firstDay]. */
    fun e(firstDay: LocalDate): CalendarMonth {
        val difference = firstDay.dayOfWeek.value - firstDayOfWeek
        return CalendarMonth(
            firstDay.year, firstDay.monthValue, firstDay.lengthOfMonth(),
            if (difference < 0) difference + 7 else difference,
            firstDay.atTime(LocalTime.MIDNIGHT).atZone(e).toInstant().toEpochMilli(),
        )
    }

    private fun date(local: LocalDate) = CalendarDate(
        local.year, local.monthValue, local.dayOfMonth, local.atTime(LocalTime.MIDNIGHT).atZone(e).toInstant().toEpochMilli()
    )

    companion object {
        /** UTC, the zone of every date and month. */
        @JvmField val e: ZoneId = ZoneId.of("UTC")
    }
}
