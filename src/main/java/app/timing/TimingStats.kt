package app.timing

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

// Kotlin's time API under the names ImageFeedUploadJob calls: TimingStats wraps an elapsed Duration,
// TimingStatsSerializer.elapsed reads a monotonic mark's elapsed time, TimingUnit is DurationUnit.

/** An elapsed time. */
@JvmInline
value class TimingStats(val rawValue: Duration) {
    companion object {
        /** [duration] in [unit]. */
        fun toDouble(duration: Duration, unit: TimingUnit): Double = duration.toDouble(unit)
    }
}

typealias TimingUnit = DurationUnit

object TimingStatsSerializer {
    /** The time elapsed since [mark]. */
    fun elapsed(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
}

/** When a request started (a monotonic mark). */
class StartMark(val rawMark: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow())
