/*
 * Holds the value of a successful result as a ChunkResult subtype.
 */
package result

data class Success<out T>(val value: T) : ChunkResult<T>()
