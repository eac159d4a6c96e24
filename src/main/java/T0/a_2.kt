package T0

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of ComposeSupport's composables, switching on kind: 20 the screen top bar. */
class a_2(
    @JvmField val screen: Oc.u,
    @JvmField val navigator: m0.n_2,
    @JvmField val modifier: f4.t_2,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            else -> ComposeSupport.screenTopBar(screen, navigator, modifier, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}
