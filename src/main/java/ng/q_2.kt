/*
 * Recomposes the editable canvas by calling ComposeSupport.editableCanvas again with the state,
 * modifier, stroke width and colour stored here.
 */
package ng

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The editable canvas's restart lambda (composer, changed): ComposeSupport.editableCanvas again. */
class q_2(
    @JvmField val state: j_2,
    @JvmField val modifier: f4.t_2,
    @JvmField val strokeWidth: Float,
    @JvmField val color: m4.C_2?,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The stored changedFlags, with bit 1 set, go through T3.A_2.F before the call, and p1 is
        // passed on as the composer.
        ComposeSupport.editableCanvas(state, modifier, strokeWidth, color, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
