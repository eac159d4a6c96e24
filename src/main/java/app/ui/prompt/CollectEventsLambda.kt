/*
 * Runs one suspending collection that feeds the result of T3.A_2.C, built from a
 * VisibleItemsSnapshot of session, into a StateFlowCollector wrapping uiState. For each invoke,
 * create copies session and uiState into a new instance, so every run starts at label 0.
 */
package app.ui.prompt
import T3.*

import app.ui.StateFlowCollector
import feed.VisibleItemsSnapshot

class CollectEventsLambda(
    val session: app.ui4.G_2,
    val uiState: T3.i0_2<*>,
    completion: gf.c_2?,
) : if_.i_2(2, completion), rf.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: gf.c_2): kotlin.coroutines.Continuation<Unit> {
        val uiStateRef = this.uiState
        return CollectEventsLambda(this.session, uiStateRef, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as Mf.D_2, completion as gf.c_2) as CollectEventsLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Z7.j_2.m0(result)
        } else {
            Z7.j_2.m0(result)
            val events = T3.A_2.C(VisibleItemsSnapshot(this.session, 2))
            val collector = StateFlowCollector(this.uiState, 1)
            // label is set before collect. If collection suspends and later resumes, the label 1
            // branch then returns Unit instead of collecting a second time.
            this.label = 1
            if (events.collect(collector, this) == hf.a_2.COROUTINE_SUSPENDED) {
                return hf.a_2.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
