package sg

import kotlinx.coroutines.CoroutineScope

// A draggable node under the shrunk names app/compose/dispatch/BranchingLambda2.kt uses (its last case): l_2 runs
// what a drag's delta does in its coroutine scope ([U0]); k_2 is the suspending block that case launches.

open class l_2(private val scope: CoroutineScope, @JvmField val onDelta: suspend (Float, Long) -> Unit) {
    fun U0(): CoroutineScope = scope
}

/** Hands [delta] and the pointer's packed position to [node]'s drag handling. */
class k_2(private val node: l_2, private val delta: Float, private val position: Long, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.onDelta(delta, position)
}
