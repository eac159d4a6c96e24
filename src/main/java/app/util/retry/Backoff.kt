package app.util.retry

/** Exponential backoff: each delay doubles the last, from [initialMillis] up to [maxMillis]. */
class Backoff(private val initialMillis: Long = 500L, private val maxMillis: Long = 8000L) {
    private var next = initialMillis

    fun nextDelay(): Long = next.also { next = (next * 2).coerceAtMost(maxMillis) }
}
