package K

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The cover image's restart lambda (composer, changed): ComposeSupport.coverImage again. */
class k_2(
    @JvmField val loader: U1.b_2,
    @JvmField val item: D0.o2_2,
    @JvmField val aspectRatio: Float?,
    @JvmField val coverImage: String,
    @JvmField val isVisible: Boolean,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        ComposeSupport.coverImage(loader, item, aspectRatio, coverImage, isVisible, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
