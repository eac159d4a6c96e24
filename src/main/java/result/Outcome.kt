package result

/** The login code's name for [ChunkResult]. */
typealias Outcome<T> = ChunkResult<T>
