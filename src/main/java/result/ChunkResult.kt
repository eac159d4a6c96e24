package result

/**
 * The outcome of one step of work: a [Success] carrying its value, or a [Failure] carrying the
 * exception. A Failure is a ChunkResult of any type.
 */
sealed class ChunkResult<out T> {
    /** A failure's exception; null for a success. */
    fun exceptionOrNull(): Throwable? = (this as? Failure)?.throwable

    /** The same exception, under the name the image page's uploads read. */
    val error: Throwable? get() = exceptionOrNull()
}
