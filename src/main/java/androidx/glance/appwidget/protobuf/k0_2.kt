package androidx.glance.appwidget.protobuf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' flow operators under the shrunk name that the history calls. */
object k0_2 {
    /** The latest values of both flows, as a pair. */
    @JvmStatic
    fun <A, B> O(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second, ::Pair)
}
