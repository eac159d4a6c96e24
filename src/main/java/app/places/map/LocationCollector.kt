package app.places.map

import T3.i0_2
import com.google.android.gms.maps.model.LatLng
import p3.E_2

/**
 * Collector of the list's first visible index (LocationCollectSuspend): the key at the same position
 * in [cache]'s order becomes the selected key; an index past the last key changes nothing.
 */
class LocationCollector(
    val repository: E_2,
    val cache: MutableMap<String, LatLng>,
    val keyState: i0_2<String?>,
    continuation: gf.c_2?,
) : if_.i_2(2, continuation), rf.e_2 {
    var index = 0

    override fun create(obj: Any?, continuation: gf.c_2): kotlin.coroutines.Continuation<Unit> =
        LocationCollector(repository, cache, keyState, continuation).also { it.index = (obj as Number).toInt() }

    override fun invoke(a: Any?, b: Any?): Any? =
        (create(a, b as gf.c_2) as LocationCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Z7.j_2.m0(result)
        cache.keys.elementAtOrNull(index)?.let { keyState.value = it }
        return Unit
    }
}

/** The snapshot read LocationCollectSuspend turns into a flow: the list's first visible item index (kind 0, the only kind built). */
class ListStateFlowLambda(val state: E_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.firstVisibleItemIndex
}
