package app.result

import result.ChunkResult
import result.Success

/** The outcome of an action whose answer is not needed: a success carries Unit, a failure stays. */
fun toActionResult(result: ChunkResult<*>): ChunkResult<Unit> = when (result) {
    is Success -> Success(Unit)
    else -> result as ChunkResult<Unit>
}
