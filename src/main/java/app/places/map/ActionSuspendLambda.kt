/*
 * Runs one suspending call, source.f(position, 0, this), as a two-argument coroutine body. invoke
 * builds a fresh copy through create with the same source and position and starts it at label 0.
 * label is set to 1 before the call, so a resumed run only handles the result and returns Unit,
 * and any other label throws.
 */
package app.places.map

import Mf.D_2
import hf.a_2
import p3.E_2
import p3.f

class ActionSuspendLambda(
    val source: E_2,
    val position: Int,
    continuation: gf.c_2?,
) : if_.i_2(2, continuation), rf.e_2 {
    var label = 0

    override fun create(obj: Any?, continuation: gf.c_2): kotlin.coroutines.Continuation<Unit> {
        return ActionSuspendLambda(this.source, this.position, continuation)
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        return (create(a as D_2, b as gf.c_2) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Z7.j_2.m0(result)
                label = 1
                if (source.f(position, 0, this) == suspended) return suspended
            }
            1 -> Z7.j_2.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
