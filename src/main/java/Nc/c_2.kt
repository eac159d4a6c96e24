/*
 * Runs produceState's producer as a hand-built state machine: invoke makes a fresh copy through
 * create, which stores the producer scope, then starts that copy; invokeSuspend waits the
 * debounce, then sets that scope's value.
 */
package Nc

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration
import if_.i_2 as SuspendLambda

/**
 * The chart page's debounced script (produceState's producer): waits [debounce], then publishes [script], so a
 * script that changes quickly reaches the WebView only once it settles (the producer restarts on each change).
 */
class c_2(
    val debounce: Duration,
    @JvmField val script: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label = 0
    /**
     * Held as Any? and cast to ProduceStateScope only when the script is published.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return c_2(debounce, script, completion as Continuation<Any?>).also { it.scope = value }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as c_2).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Result<Any?>): Any? {
        // A label past 1 means the lambda was resumed without first being started.
        when (label) {
            0 -> {
                Z7.j_2.m0(o)
                // Set before the delay, so a delay that suspends resumes this lambda into case 1,
                // which goes straight on to publishing.
                label = 1
                val delay: suspend (Duration) -> Unit = { kotlinx.coroutines.delay(it) }
                if ((delay as (Duration, Continuation<Unit>) -> Any?)(debounce, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Z7.j_2.m0(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (scope as ProduceStateScope<Any?>).value = script
        return Unit
    }
}
