/*
 * Computes the next run time for a scheduled job, in the same millisecond base as enqueuedAt. A
 * backed-off job waits a linear or exponential delay. A periodic job waits a period or a flex
 * window. A preset scheduledRun wins for periodic jobs.
 */
package app.capture;

import app.ui.util2.UiUtilsKt;


public final class BackoffDelayCalculator {
    public static long calculateNextRunTime(boolean isBackedOff, int runAttemptCount, int backoffPolicy, long backoffDelayMillis, long enqueuedAt, int periodCount, boolean isPeriodic, long periodMillis, long periodStartMillis, long flexMillis, long scheduledRun) {
        long nextRunTime;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        // The calculated path runs when no override is set (scheduledRun is Long.MAX_VALUE) or
        // when the job is not periodic, so a one-off job ignores scheduledRun.
        if (scheduledRun == Long.MAX_VALUE || !isPeriodic) {
            if (isBackedOff) {
                long delay;
                // Policy 2 grows linearly: a delay of 10000 with 3 attempts gives 30000. Any other
                // policy doubles on each attempt: scalb(10000, 2) gives 40000.
                if (backoffPolicy == 2) {
                    delay = backoffDelayMillis * ((long) runAttemptCount);
                } else {
                    delay = (long) Math.scalb(backoffDelayMillis, runAttemptCount - 1);
                }
                // The backoff delay is capped at 18000000 before it is added to enqueuedAt.
                nextRunTime = UiUtilsKt.minLong(delay, 18000000) + enqueuedAt;
            } else if (isPeriodic) {
                long baseTime;
                if (periodCount == 0) {
                    baseTime = enqueuedAt + periodMillis;
                } else {
                    baseTime = enqueuedAt + flexMillis;
                }
                // Only the first period (periodCount 0), and only when periodStartMillis differs
                // from flexMillis, is shifted by flexMillis - periodStartMillis.
                nextRunTime = periodStartMillis != flexMillis && periodCount == 0 ? flexMillis - periodStartMillis + baseTime : baseTime;
            } else if (enqueuedAt == -1) {
                // An enqueuedAt of -1 is reported as Long.MAX_VALUE, meaning no run is due.
                return Long.MAX_VALUE;
            } else {
                nextRunTime = enqueuedAt + periodMillis;
            }
            return nextRunTime;
        } else if (periodCount == 0) {
            return scheduledRun;
        } else {
            // After the first period, a preset run is never earlier than 900000 past enqueuedAt.
            return UiUtilsKt.maxLong(scheduledRun, 900000L + enqueuedAt);
        }
    }
}
