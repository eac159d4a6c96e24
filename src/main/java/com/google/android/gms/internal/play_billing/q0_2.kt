package com.google.android.gms.internal.play_billing

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

// Shrunk names the decompiled callers use for kotlinx-datetime.
object q0_2 {
    /** Instant.toLocalDateTime(timeZone), for kotlin.time's Instant. */
    @OptIn(ExperimentalTime::class)
    @JvmStatic
    fun Z(instant: Instant, timeZone: TimeZone): LocalDateTime =
        kotlinx.datetime.Instant.fromEpochSeconds(instant.epochSeconds, instant.nanosecondsOfSecond).toLocalDateTime(timeZone)
}
