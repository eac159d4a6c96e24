package result

data class Failure(
    val throwable: Throwable,
    val message: String?
): ChunkResult<Nothing>() {
    /**
     * Leaves message null, so callers passing only the exception get no text.
     */
    constructor(throwable: RuntimeException): this(throwable, null)

    /** A failure known only by its message (a WebRTC description step's error, session.SessionState). */
    constructor(message: String?): this(RuntimeException(message), message)
}
