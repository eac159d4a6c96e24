package mapping

import result.ChunkResult
import result.Failure
import result.Success

/** A call's outcome as a Kotlin [Result]: a success's value, or a failure's exception. */
fun <T> ChunkResult<T>.wrapSuccess(): Result<T> = when (this) {
    is Success -> Result.success(value)
    is Failure -> Result.failure(throwable)
}
