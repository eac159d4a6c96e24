package app.util

/** Kotlin's check, as its message is thrown. */
object Preconditions {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
