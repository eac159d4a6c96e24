/*
 * Suspend lambda that builds one app.settings2.D_2 from pages and loadedPages, wraps it with
 * repository in qc.i_2, and hands that to G_2.O with Q_2.a. label is 0 before the call and 1 once
 * it has suspended.
 */
package app.charts

import Mf.D_2
import Mf.G_2
import Mf.Q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import if_.i_2 as SuspendLambda
import qc.n_2

class PreloadPagesContinuation(
    val repository: n_2,
    val pages: List<Any?>,
    val loadedPages: ArrayList<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    /**
     * Each invoke gets a fresh instance carrying the same repository and lists.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PreloadPagesContinuation(this.repository, this.pages, this.loadedPages, completion as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as D_2, o1 as Continuation<*>) as PreloadPagesContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                // Only labels 0 and 1 are valid; any other value means a resume without a start.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Z7.j_2.m0(o)
        } else {
            Z7.j_2.m0(o)
            val transaction = app.settings2.D_2(7, pages, loadedPages)
            // Set before the call, so a later resume takes the label 1 branch.
            this.label = 1
            if (G_2.O(Q_2.a, qc.i_2(repository, transaction, null), this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
