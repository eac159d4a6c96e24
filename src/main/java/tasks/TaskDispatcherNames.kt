package tasks

import kotlin.coroutines.cancellation.CancellationException

/** A continuation resumed with a value (TaskDispatcher kind 14). */
typealias ResumableContinuation = kotlin.coroutines.Continuation<Unit>

/** Cancellations with a cause. */
object Cancellations {
    @JvmStatic
    fun create(message: String, cause: Throwable?): CancellationException = CancellationException(message, cause)
}
