package datetime

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import time.Clock

/** The clock's current time as a date and time in [timeZone]. */
fun Clock.nowIn(timeZone: TimeZone): LocalDateTime = now().toLocalDateTime(timeZone)
