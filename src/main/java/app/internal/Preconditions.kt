package app.internal

/** Kotlin's checks as the decompiled callers call them. */
object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
