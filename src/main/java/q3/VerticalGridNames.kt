@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package q3

// Compose foundation's lazy vertical grid under the shrunk names r8/FeedbackEvent.verticalGrid uses: d_2 GridCells,
// f_2 the grid's slot cache, J_2.a rememberLazyGridState, h_2 the grid's restart lambda.

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

typealias d_2 = androidx.compose.foundation.lazy.grid.GridCells
/** The grid's slot cache over its slot calculation (foundation keeps GridSlotCache internal; s5.d_2.p makes it). */
class f_2(@JvmField val calculation: Function2<*, *, *>)

object J_2 {
    /** rememberLazyGridState(index); mask bit 2 keeps the scroll offset's default (0). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(index: Int, composer: Composer, defaults: Int): LazyGridState =
        (@Composable { rememberLazyGridState(index) } as (Composer, Int) -> LazyGridState)(composer, 0)
}

class h_2(
    @JvmField val cells: d_2,
    @JvmField val modifier: f4.t_2,
    @JvmField val state: LazyGridState,
    @JvmField val contentPadding: n3.v0_2,
    @JvmField val reverseLayout: Boolean,
    @JvmField val verticalArrangement: n3.m_2,
    @JvmField val horizontalArrangement: n3.j_2,
    @JvmField val flingBehavior: j3.b0_2,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val overscrollEffect: f3.t_2,
    @JvmField val content: Function1<Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        r8.FeedbackEvent.verticalGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement,
            horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1), T3.A_2.F(changedFlags1), defaults)
        return Unit
    }
}
