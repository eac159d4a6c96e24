/*
 * Suspend lambda that wraps conversation in a PageRequestHandler and passes it, with owner's
 * pageChannel, to C_2.i, suspending if that returns COROUTINE_SUSPENDED. state is 0 before the
 * call and 1 while waiting; create gives each invoke a fresh instance.
 */
package app.grok.home

import Pf.C_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import if_.i_2 as SuspendLambda

class SyncPageStateContinuation(
    val owner: GrokHomePagerComponent,
    val conversation: k4.k_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var state = 0

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncPageStateContinuation(this.owner, this.conversation, completion as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Mf.D_2, o1 as Continuation<*>) as SyncPageStateContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.state != 0) {
            if (this.state != 1) {
                // States other than 0 and 1 mean a resume without a start.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Z7.j_2.m0(o)
            return Unit
        }
        Z7.j_2.m0(o)
        val pageRequestHandler = PageRequestHandler(conversation, null)
        // Set before the call, so the resume takes the state 1 branch, which only passes the
        // result to Z7.j_2.m0 and returns Unit.
        this.state = 1

        if (C_2.i(owner.pageChannel, pageRequestHandler, this) == suspended) {
            return suspended
        }
        return Unit
    }
}
