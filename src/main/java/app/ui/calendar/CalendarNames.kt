package app.ui.calendar

/** material3's date formatter. */
typealias DateTextFormatter = androidx.compose.material3.DatePickerFormatter

/** The month a date picker shows: its first day's time in UTC milliseconds. */
data class MonthInfo(val startMillis: Long)
