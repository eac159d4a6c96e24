package app.capture

import org.junit.Assert.assertEquals
import org.junit.Test

/** When a backed-off or periodic job runs next. */
class BackoffDelayCalculatorTest {
    private fun backedOff(policy: Int, attempt: Int, delay: Long) =
        BackoffDelayCalculator.calculateNextRunTime(true, attempt, policy, delay, 1_000L, 0, false, 0L, 0L, 0L, Long.MAX_VALUE)

    @Test
    fun linearPolicyGrowsByTheDelayOthersDoubleItUpToFiveHours() {
        assertEquals(31_000L, backedOff(2, 3, 10_000L))
        assertEquals(41_000L, backedOff(1, 3, 10_000L))
        assertEquals(18_001_000L, backedOff(1, 20, 10_000L))
    }

    @Test
    fun aPeriodicJobAfterItsFirstPeriodWaitsAtLeastFifteenMinutes() {
        assertEquals(901_000L, BackoffDelayCalculator.calculateNextRunTime(false, 0, 1, 0L, 1_000L, 2, true, 0L, 0L, 0L, 5_000L))
    }
}
