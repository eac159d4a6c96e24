/*
 * Calls G_2.f on session with index 0 as a one-shot suspending step. invoke builds a fresh
 * instance through create, so label starts at 0 on every run.
 */
package app.ui.prompt

import app.ui4.f

class LoadFirstPageLambda(
    val session: app.ui4.G_2,
    completion: gf.c_2?,
) : if_.i_2(2, completion), rf.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: gf.c_2): kotlin.coroutines.Continuation<Unit> {
        return LoadFirstPageLambda(session, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Mf.D_2, p2 as gf.c_2) as LoadFirstPageLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hf.a_2.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Z7.j_2.m0(result)
        } else {
            Z7.j_2.m0(result)
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // returns Unit without calling G_2.f again.
            this.label = 1
            if (app.ui4.G_2.f(session, 0, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
