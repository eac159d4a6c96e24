package A1

import kotlin.jvm.internal.Lambda

/** Restart lambda (composer, changed) of r8/FeedbackEvent's one-value composables: kind 25 the recently deleted
 *  page's empty state. */
class w_2(@JvmField val first: Any?, @JvmField val changedFlags: Int, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            else -> r8.FeedbackEvent.ComposeBoolean(first as recentlydeleted.Z_2, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}
