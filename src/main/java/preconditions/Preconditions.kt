package preconditions

/** Kotlin's require failure, as the inlined checks call it. */
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
