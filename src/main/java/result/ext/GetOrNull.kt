package result.ext

import result.ChunkResult
import result.Success

/** A success's value; null for a failure. */
fun <T> ChunkResult<T>.getOrNull(): T? = (this as? Success<T>)?.value
