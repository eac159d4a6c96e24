/*
 * Runs a composable body again for scope and content with the given composer. Branch 0 calls
 * D4.T0_2.c, and any other value calls c3.P0_2.a, which needs content to be a b4.d_2.
 */
package app.compose.dispatch
import T3.*

import kotlin.jvm.internal.Lambda

class ComposableRestarter(
    @JvmField val scope: f4.t_2,
    @JvmField val content: (Any?, Any?) -> Any?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.o_2
        (p2 as Number).toInt()
        when (switchId) {
            0 -> {
                // Bit 0 of changedFlags is set before T3.A_2.F; p2 is only type-checked.
                D4.T0_2.c(scope, content, composer, T3.A_2.F(changedFlags or 1), defaultFlags)
            }

            else -> {
                c3.P0_2.a(scope, content as b4.d_2, composer, T3.A_2.F(changedFlags or 1), defaultFlags)
            }
        }
        return Unit
    }
}
