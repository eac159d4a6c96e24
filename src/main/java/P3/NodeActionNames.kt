package P3

import kotlinx.coroutines.CoroutineScope

/** A material node that runs [action] in its coroutine scope ([U0]) (ActionDispatcher kind 16). */
open class h0_2(private val scope: CoroutineScope, @JvmField val action: suspend () -> Unit) {
    fun U0(): CoroutineScope = scope
}

/** The suspending block kind 16 launches: runs its node's action. */
class b0_2(private val owner: h0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.action()
}

/** A material state holding a callback, [w0] (ActionDispatcher kind 18 runs it). */
class j3_2(@JvmField val w0: () -> Unit)
