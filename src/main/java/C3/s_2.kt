package C3

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over two values, switching on kind: 4 a back-stack entry's content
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
            else -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeSupport.viewModelStoreHost(first as c4.e_2, second as b4.d_2, composer, 0)
            }
        }
        return Unit
    }
}
