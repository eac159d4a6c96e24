package app.util2

import app.time.DateFormatOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime

/** Relative time labels: now (or later) reads as the fixed string, under a day the time, under a week the weekday, else the date. */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class TimeFormattingTest {
    private val resources = RuntimeEnvironment.getApplication().resources
    private val options = DateFormatOptions()

    @Test
    fun labelsByAge() {
        val now = Clock.System.now()
        assertEquals("Just now", TimeFormatting.formatRelativeTime(now + 5.minutes, resources, options))
        val local = { d: kotlin.time.Duration ->
            java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli((now - d).toEpochMilliseconds()), java.time.ZoneId.systemDefault())
        }
        assertEquals(TimeFormatting.timeFormatter.format(local(2.hours)), TimeFormatting.formatRelativeTime(now - 2.hours, resources, options))
        assertEquals(TimeFormatting.weekdayFormatter.format(local(3.days)), TimeFormatting.formatRelativeTime(now - 3.days, resources, options))
        // A week or more is a date; the year shows only when it is not this year's.
        val old = local(800.days)
        assertEquals(TimeFormatting.monthDayYearFormatter.format(old), TimeFormatting.formatRelativeTime(now - 800.days, resources, options))
    }
}
