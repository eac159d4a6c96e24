package Jd

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over a slot, switching on kind: 14 and 15 draw the slot (a drawer
 *  item's icon and badge, each under its own content colour). */
class c_2(@JvmField val kind: Int, @JvmField val slot: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else when (kind) {
            else -> (slot as (Composer, Int) -> Any?)(composer, 0)
        }
        return Unit
    }
}
