package K

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) over five values, switching on kind: 0 the cover image (ComposeSupport.coverImage
 *  again: loader, item, aspect ratio, cover image, visible), 11 r8/FeedbackEvent's recently deleted item list (state,
 *  onEvent, enabled, onDismiss, modifier). */
class k_2 private constructor(
    @JvmField val values: Array<Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    constructor(loader: U1.b_2, item: D0.o2_2, aspectRatio: Float?, coverImage: String, isVisible: Boolean, changedFlags: Int) :
        this(arrayOf(loader, item, aspectRatio, coverImage, isVisible), changedFlags, 0)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, changedFlags: Int, kind: Int) :
        this(arrayOf(first, second, third, fourth, fifth), changedFlags, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val v = values
        when (kind) {
            11 -> r8.FeedbackEvent.itemList(v[0] as recentlydeleted.Z_2, v[1] as Function1<Any?, Any?>, v[2] as Boolean,
                v[3] as Function0<Any?>, v[4] as f4.t_2, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
            else -> ComposeSupport.coverImage(v[0] as U1.b_2, v[1] as D0.o2_2, v[2] as Float?, v[3] as String, v[4] as Boolean,
                p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}
