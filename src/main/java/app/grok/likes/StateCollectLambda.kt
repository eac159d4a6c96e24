/*
 * Runs the repository's localCache.collect once as the coroutine launched from
 * MediaLikeRepository's init. label records progress: 0 on first entry, and 1 when the coroutine
 * is resumed after collect has suspended. If collect finishes without suspending, the body returns
 * Unit at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.grok.likes

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import if_.i_2 as SuspendLambda

class StateCollectLambda(
    val repository: MediaLikeRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {


    var label: Int = 0

    /**
     * Each start gets a new instance bound to the same repository, with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StateCollectLambda(repository, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StateCollectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                this.label = 1
                // Runs the cache's collect() with this lambda as its continuation.
                if (repository.localCache::collect.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === context) return context
            }
            // Resumption after collect suspended; a failure from collect is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
