package loading

/** A load's result: loading, its data, or its error. */
sealed interface LoadResult

object LoadResultLoading : LoadResult

data class LoadResultSuccess(val data: Any?) : LoadResult

data class LoadResultError(val error: Throwable?) : LoadResult
