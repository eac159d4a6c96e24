package B

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over a text, switching on kind: 11 a badge's text. */
class s_2(@JvmField val text: String?, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else when (kind) {
            else -> (@Composable { Text(text.orEmpty()) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
