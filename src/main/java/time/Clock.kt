package time

import kotlinx.datetime.Instant

/** The wall clock the app reads the time from. */
class Clock {
    fun now(): Instant = kotlinx.datetime.Clock.System.now()
}
