package androidx.glance.appwidget.protobuf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' flow operators under the shrunk name that the history calls, and a composed modifier. */
object k0_2 {
    /** The latest values of both flows, as a pair. */
    @JvmStatic
    fun <A, B> O(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second, ::Pair)

    /** The survey text field's modifier as it is composed. Guess: no file shows what the composed modifier adds, so
     *  the field keeps the one it is given. */
    @JvmStatic
    fun V(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier
}
