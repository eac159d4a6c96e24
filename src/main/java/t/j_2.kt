/*
 * Restart lambda that redraws the menu tile from its captured arguments when Compose calls it back
 * with a composer.
 */
package t

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The menu tile's restart lambda (composer, changed). */
class j_2(
    @JvmField val title: String,
    @JvmField val icon: id.b_2,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val modifier: f4.t_2?,
    @JvmField val selected: Boolean,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The incoming changed value is discarded; the captured flags with bit 1 set go to
        // T3.A_2.F instead.
        ComposeSupport.menuTile(title, icon, isFirst, isLast, onClick, modifier, selected, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
