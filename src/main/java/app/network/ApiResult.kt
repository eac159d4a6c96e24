package app.network

/** The outcome of a backend call: the value, or the error that ended it. */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val error: Throwable) : ApiResult<Nothing>()

    fun exceptionOrNull(): Throwable? = (this as? Failure)?.error
}
