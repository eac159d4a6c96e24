package app.units

/** A length of time in milliseconds, the value the personality screen's animated sources carry. */
data class DelayDuration(@JvmField val millis: Long)
