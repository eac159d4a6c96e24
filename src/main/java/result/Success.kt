package result

/**
 * Wraps any value, null included, as a successful chunk result.
 */
data class Success(val value: Any?) : ChunkResult()
