package Mf

import app.coroutine.context.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

// kotlinx.coroutines under the shrunk names the decompiled Kotlin callers use (Java callers name
// kotlinx.coroutines.* directly).

typealias D_2 = CoroutineScope
typealias E_2 = CoroutineStart
typealias l0_2 = Job
typealias J_2 = kotlinx.coroutines.Deferred<Any?>

/** CancellableContinuationImpl, seen through its public type. */
typealias n_2 = kotlinx.coroutines.CancellableContinuation<Any?>

/** Job.Key. */
object k0_2 {
    @JvmField
    val x: CoroutineContext.Key<Job> = Job
}

/** Dispatchers: a is the IO dispatcher. */
object Q_2 {
    @JvmField
    val a: CoroutineContext = Dispatchers.IO
}

/** The builder, delay and exception facades, called statically; the builders hand on to CoroutineLauncher. */
@Suppress("UNCHECKED_CAST")
object G_2 {
    /** launch in its default-arguments form. */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** SupervisorJob(). */
    @JvmStatic
    fun f(): Job = SupervisorJob()

    /** withContext(context, block). */
    suspend fun O(context: CoroutineContext, block: Any): Any? = CoroutineLauncher.runWith(context, block)

    /** withContext(context, block) called with its continuation. */
    @JvmStatic
    fun O(context: CoroutineContext, block: Any, continuation: Any): Any? =
        suspend { CoroutineLauncher.runWith(context, block) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** coroutineScope(block) called with its continuation. */
    @JvmStatic
    fun l(block: Any, continuation: Any): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** delay(duration). */
    suspend fun n(duration: Duration) = kotlinx.coroutines.delay(duration)

    /** A duration in whole milliseconds as delay takes it (at least 1 ms when positive). */
    @JvmStatic
    fun L(duration: Duration): Long =
        if (duration > Duration.ZERO) duration.inWholeMilliseconds.coerceAtLeast(1L) else 0L

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException =
        CoroutineLauncher.cancellationException(message, cause)
}
