package app.di

/** The clock the voice permission view model is handed (it does not read it). */
fun interface Dependencies {
    /** The time now, in milliseconds. */
    fun now(): Long
}
