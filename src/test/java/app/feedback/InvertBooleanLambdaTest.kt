package app.feedback

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The hand-written suspend lambda runs as a coroutine: created, resumed, its result handed to the completion. */
class InvertBooleanLambdaTest {

    private class Completion : Continuation<Boolean> {
        var result: Result<Boolean>? = null
        override val context: CoroutineContext get() = EmptyCoroutineContext
        override fun resumeWith(result: Result<Boolean>) { this.result = result }
    }

    @Suppress("UNCHECKED_CAST")
    private val block get() = InvertBooleanLambda(2, null) as suspend (Boolean) -> Boolean

    @Test
    fun runsToTheInvertedValue() {
        val completion = Completion()
        block.startCoroutine(true, completion)
        assertEquals(false, completion.result!!.getOrThrow())
    }

    @Test
    fun resumingWithAFailureHandsTheFailureOn() {
        val completion = Completion()
        val error = IllegalStateException("cancelled")
        block.createCoroutine(false, completion).resumeWith(Result.failure(error))
        assertSame(error, completion.result!!.exceptionOrNull())
    }
}
