/*
 * Holds the chart WebView container's six arguments. Called with (composer, changed), it passes
 * them back to ComposeSupport.chartWebViewContainer with changed taken from the stored flags.
 */
package C

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The chart WebView container's restart lambda (composer, changed). */
class e_2(
    @JvmField val script: String,
    @JvmField val backgroundColor: Long,
    @JvmField val isLoaded: Boolean,
    @JvmField val onLoaded: Function0<Unit>,
    @JvmField val modifier: f4.t_2?,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The p2 value is ignored and bit 0 of the stored flags is forced on, so 0 becomes 1.
        ComposeSupport.chartWebViewContainer(script, backgroundColor, isLoaded, onLoaded, modifier, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
