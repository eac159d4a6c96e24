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
