package R

import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of r8/FeedbackEvent's two-value composables: 26 the recently deleted page
 *  (component, modifier), 27 the styled confirmation (state, onEvent), 28 the bottom sheet (state, onEvent). */
class d_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changedFlags: Int, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val composer = p1 as T3.o_2
        val changed = T3.A_2.F(changedFlags or 1)
        when (kind) {
            26 -> r8.FeedbackEvent.recentlyDeletedScreen(first as u0.f_2, second as f4.t_2, composer, changed)
            27 -> r8.FeedbackEvent.ComposeStyled(first as u0.p, second as Function1<Any?, Any?>, composer, changed)
            else -> r8.FeedbackEvent.bottomSheet(first as recentlydeleted.E_2, second as Function1<Any?, Any?>, composer, changed)
        }
        return Unit
    }
}
