package F

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Merged lazy-item lambdas (item scope, composer, changed) over a captured action and flag, switching on kind: 2 the
 *  history's pinned section header: a tap runs the action (it shows or folds the section); its mark follows the flag
 *  (shown: ▾, folded: ▸). The label is a placeholder. */
class n_2(
    @JvmField val kind: Int,
    @JvmField val action: Any?,
    @JvmField val flag: Boolean,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (kind) {
            else -> {
                val onToggle = action as () -> Any?
                (@Composable {
                    Row(Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(if (flag) "▾ Pinned" else "▸ Pinned")
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }
}
