/*
 * Runs a coroutine body that builds a source from ListStateFlowLambda over the repository through
 * A_2.C and C_2.m. That source is handed, together with a LocationCollector, to C_2.i. The
 * collector receives the same repository, mutable cache of LatLng per key, and keyState objects as
 * this class, not copies. invoke always starts a fresh copy at label 0; label 1 is the resumed
 * step, and any other label throws.
 */
package app.places.map
import T3.*

import Mf.D_2
import Pf.C_2
import T3.A_2
import T3.i0_2
import com.google.android.gms.maps.model.LatLng
import hf.a_2
import p3.E_2

class LocationCollectSuspend(
    val repository: E_2,
    val cache: MutableMap<String, LatLng>,
    val keyState: i0_2<String?>,
    continuation: gf.c_2?,
) : if_.i_2(2, continuation), rf.e_2 {
    var label = 0

    override fun create(obj: Any?, continuation: gf.c_2): kotlin.coroutines.Continuation<Unit> =
        LocationCollectSuspend(repository, cache, keyState, continuation)

    override fun invoke(a: Any?, b: Any?): Any? =
        (create(a as D_2, b as gf.c_2) as LocationCollectSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                Z7.j_2.m0(result)
                val j = C_2.m(A_2.C(ListStateFlowLambda(repository, 0)))
                val s = LocationCollector(repository, cache, keyState, null)
                label = 1
                if (C_2.i(j, s, this) == a_2.COROUTINE_SUSPENDED) {
                    return a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> Z7.j_2.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
