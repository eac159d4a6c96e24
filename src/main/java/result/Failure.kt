package result

data class Failure(
    val throwable: Throwable,
    val message: String?
): ChunkResult<Nothing>() {
    /**
     * Leaves message null, so callers passing only the exception get no text.
     */
    constructor(throwable: RuntimeException): this(throwable, null)
}
