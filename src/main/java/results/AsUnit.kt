package results

import result.ChunkResult
import result.Failure
import result.Success

/** Drops a success's value; a failure passes through as it is. */
fun ChunkResult<*>.asUnit(): ChunkResult<Unit> = when (this) {
    is Success -> Success(Unit)
    is Failure -> this
}
