package app.util

object Checks {
    /** Throws NullPointerException when [value] is null. */
    fun requireNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
