package C3

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over two values, switching on kind: 12 a drawer item's label (icon, title), 4 a back-stack entry's content
 *  inside its saveable state, keyed by the entry's id view model (ComposeSupport.viewModelStoreHost). */
class s_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            12 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                drawerLabel(first as androidx.compose.ui.graphics.vector.ImageVector?, second as String?, composer)
            }
            else -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeSupport.viewModelStoreHost(first as c4.e_2, second as b4.d_2, composer, 0)
            }
        }
        return Unit
    }
}

/** A drawer item's label: its icon, if any, before its title. */
@Suppress("UNCHECKED_CAST")
private fun drawerLabel(icon: androidx.compose.ui.graphics.vector.ImageVector?, title: String?, composer: androidx.compose.runtime.Composer) =
    (@androidx.compose.runtime.Composable {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            if (icon != null) androidx.compose.material3.Icon(icon, contentDescription = null)
            androidx.compose.material3.Text(title.orEmpty())
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
