/*
 * Re-runs ComposeSupport.dialogLayout with the stored modifier, content and flags whenever Compose
 * calls it back with a composer.
 */
package h5

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** DialogLayout's restart lambda (composer, changed): ComposeSupport.dialogLayout again. */
class g_2(
    @JvmField val modifier: f4.t_2,
    @JvmField val content: Function2<T3.o_2, Int, Any?>,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // p1 is the composer, and bit 1 is set in the stored changed flags before T3.A_2.F reads
        // them.
        ComposeSupport.dialogLayout(modifier, content, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
