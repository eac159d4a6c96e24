package C3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over three slots, switching on kind: 7 a drawer item's label, set off
 *  from its icon and badge (12 dp on each side that holds one). */
class l_2(@JvmField val leading: Any?, @JvmField val trailing: Any?, @JvmField val middle: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else when (kind) {
            else -> (@Composable {
                Box(Modifier.padding(start = if (leading != null) 12.dp else 0.dp, end = if (trailing != null) 12.dp else 0.dp)) {
                    (middle as? (Composer, Int) -> Any?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
