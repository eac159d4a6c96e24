/*
 * Two Compose callbacks for scaffold content: A_2 hands each placement's layout coordinates to a
 * tracker, and k_2 calls helpers.ComposeUtils.scaffoldContent again with the values it captured.
 */
package Q0

import kotlin.jvm.internal.Lambda

/** kind 0: a placed layout's coordinates handed to [tracker] (helpers/ComposeUtils.scaffoldContent's onPlaced). */
class A_2(@JvmField val tracker: g.o_2, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * kind is never read, so every call takes this path; a non-LayoutCoordinates argument makes
     * the cast throw.
     */
    override fun invoke(p1: Any?): Any? {
        tracker.a(p1 as androidx.compose.ui.layout.LayoutCoordinates)
        return Unit
    }
}

/** helpers/ComposeUtils.scaffoldContent's restart lambda (composer, changed). */
class k_2(
    @JvmField val receiver: Oc.u,
    @JvmField val state: z0.s_2,
    @JvmField val item: ae.r_2,
    @JvmField val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val modifier: f4.t_2,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The saved changed flags get their lowest bit set before T3.A_2.F, p2 is ignored, and the
        // arguments follow the callee's order, not the constructor's.
        helpers.ComposeUtils.scaffoldContent(T3.A_2.F(changed or 1), receiver, p1 as T3.o_2, item, modifier, paddingValues, state)
        return Unit
    }
}
