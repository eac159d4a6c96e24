package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A label's text as composable content (composer, changed flags), drawn in the local text style: the section text
 * (kind 11), the tooltips' text (13, 14) and a row's text (23).
 */
@Suppress("UNCHECKED_CAST")
class TextContent(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Text(text) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
