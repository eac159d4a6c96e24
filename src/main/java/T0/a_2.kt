package T0

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of ComposeSupport's composables, switching on kind: 20 the screen top bar
 *  (screen, navigator), 23 r8/FeedbackEvent's media panel (screen, viewer). */
class a_2(
    @JvmField val screen: Oc.u,
    @JvmField val navigator: Any?,
    @JvmField val modifier: f4.t_2,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            23 -> with(r8.FeedbackEvent) {
                screen.ComposeScaffoldPanel(navigator as n1.c_2, modifier, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
            }
            else -> ComposeSupport.screenTopBar(screen, navigator as m0.n_2, modifier, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}
