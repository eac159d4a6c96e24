package errors

import result.Failure

/** A failed result carrying [message], for a failure that has no exception of its own. */
fun createErrorResult(message: String): Failure = Failure(RuntimeException(message), message)
