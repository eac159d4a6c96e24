package D4

import app.compose.support.ComposeSupport
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over one captured value, switching on kind: 8 the dialog window's
 *  content, the dialog's layout (marked as a dialog for semantics) over the latest content (a State). */
class N(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.o_2
        val changed = (p2 as Number).toInt()
        when (kind) {
            else -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeSupport.dialogLayout(androidx.compose.ui.Modifier.semantics { dialog() },
                    (captured as androidx.compose.runtime.State<Any?>).value as Function2<T3.o_2, Int, Any?>, composer, 0)
            }
        }
        return Unit
    }
}
