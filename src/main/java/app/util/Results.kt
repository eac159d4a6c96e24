package app.util

import result.ChunkResult
import result.Failure
import result.Success

/** The same outcome without its value: a Success of Unit, or the Failure as it is. */
fun ChunkResult<*>.discardValue(): ChunkResult<Unit> = when (this) {
    is Success -> Success(Unit)
    is Failure -> this
}
