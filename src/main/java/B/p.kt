package B

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over two captured values, switching on kind: 14 the screen top
 *  bar's title (navigator, screen): the screen's title. */
class p(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            else -> {
                val screen = second as Oc.u
                (@Composable { Text(screen.title) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }
}
