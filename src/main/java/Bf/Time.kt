package Bf

// kotlin.time under the shrunk names the decompiled Kotlin callers use.

typealias f_2 = kotlin.time.DurationUnit

/** TimeSource.Monotonic (MonotonicTimeSource): b() reads now as a mark. */
object o_2 {
    @JvmStatic
    fun b(): kotlin.time.TimeSource.Monotonic.ValueTimeMark = kotlin.time.TimeSource.Monotonic.markNow()
}

/** TimeSource.Monotonic.ValueTimeMark(reading): the boxed mark. */
fun q_2(mark: kotlin.time.TimeSource.Monotonic.ValueTimeMark): kotlin.time.TimeMark = mark

/** kotlin.time.Instant; b = fromEpochSeconds(epochSeconds, nanosecondAdjustment). */
@OptIn(kotlin.time.ExperimentalTime::class)
typealias h_2 = kotlin.time.Instant
@OptIn(kotlin.time.ExperimentalTime::class)
fun kotlin.time.Instant.Companion.b(epochSeconds: Long, nanos: Long): kotlin.time.Instant = fromEpochSeconds(epochSeconds, nanos)

/** Instant.Companion: a = fromEpochMilliseconds. */
@OptIn(kotlin.time.ExperimentalTime::class)
object g_2 {
    @JvmStatic
    fun a(epochMillis: Long): Any = kotlin.time.Instant.fromEpochMilliseconds(epochMillis)
}
