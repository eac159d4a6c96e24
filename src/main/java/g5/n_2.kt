/*
 * Keeps one dialogHost call's arguments so that invoke can call dialogHost again with them.
 */
package g5

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The dialog host's restart lambda (composer, changed): ComposeSupport.dialogHost again. */
class n_2(
    @JvmField val onDismissRequest: Function0<Unit>,
    @JvmField val properties: h5.w_2?,
    @JvmField val content: b4.d_2,
    @JvmField val changedFlags: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The second argument is only checked to be a Number; the stored changedFlags, with bit 0
        // set, go on instead.
        ComposeSupport.dialogHost(onDismissRequest, properties, content, p1 as T3.o_2, T3.A_2.F(changedFlags or 1),
            defaults)
        return Unit
    }
}
