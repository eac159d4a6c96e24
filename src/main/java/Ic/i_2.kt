/*
 * Re-runs ComposeSupport.inputSurface with the text, callbacks and enabled flag captured at
 * construction, drawing into the composer passed as the first argument.
 */
package Ic

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The input surface's restart lambda (composer, changed): ComposeSupport.inputSurface again. */
class i_2(
    @JvmField val text: String,
    @JvmField val onTextChange: Function1<Any?, Unit>,
    @JvmField val enabled: Boolean,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val onCancel: Function0<Unit>,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The captured changedFlags go on with their lowest bit set through T3.A_2.F, so 4 becomes
        // 5.
        ComposeSupport.inputSurface(text, onTextChange, enabled, onAction, onCancel, onConfirm, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
