// Stand-in for a step of Navigation Compose's back animation under its shrunk name (not served for the JVM;
// app.places.map.ActionHandlerLambda case 1 launches one for each animated fraction): the step seeks the shown
// transition back towards [entry]. The stand-in's navigator (d3.o0_2) runs no seekable transition: a step past zero
// leaves the shown entry as it is, and the step then ends.
package F6

import androidx.navigation.NavBackStackEntry

class C_2(
    @JvmField val fraction: Float,
    @JvmField val navigator: d3.o0_2,
    @JvmField val entry: NavBackStackEntry,
    continuation: gf.c_2?,
) : if_.i_2(2, continuation), rf.e_2 {
    override fun create(obj: Any?, continuation: gf.c_2): kotlin.coroutines.Continuation<Unit> =
        C_2(fraction, navigator, entry, continuation)

    override fun invoke(a: Any?, b: Any?): Any? =
        (create(a, b as gf.c_2) as C_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Z7.j_2.m0(result)
        return Unit
    }
}
