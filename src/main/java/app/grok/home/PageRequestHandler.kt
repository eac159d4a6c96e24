package app.grok.home

import kotlin.coroutines.Continuation
import if_.i_2 as SuspendLambda

/**
 * The collector SyncPageStateContinuation hands to C_2.i (collectLatest) over
 * GrokHomePagerComponent.pageChannel: on each page request it clears the focus of the focus
 * manager (k4.k_2) it was built with, as the merged lambdas clear it.
 */
class PageRequestHandler(
    val focus: k4.k_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PageRequestHandler(this.focus, completion as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as PageRequestHandler).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        Z7.j_2.m0(o)
        k4.k_2.a(focus)
        return Unit
    }
}
