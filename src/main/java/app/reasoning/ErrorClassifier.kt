package app.reasoning

import kotlinx.coroutines.yield
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sorts a failed step's error. Its frames (StepBContinuation, StepDContinuation) keep no locals: each step
 * suspends once with nothing to carry. Guess (no file shows the bodies): stepB tells a cancellation, stepD a
 * network failure; each yields first so a cancelled caller stops there.
 */
class ErrorClassifier {
    suspend fun stepB(error: Throwable?): Boolean {
        yield()
        return error is CancellationException
    }

    suspend fun stepD(error: Throwable?): Boolean {
        yield()
        return error is IOException
    }
}
