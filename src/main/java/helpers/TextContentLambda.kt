package helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope

/** Merged rich-text content lambdas (scope, composer, changed) over a text, switching on kind: 14 the text as markdown
 *  (a tooltip's description). */
class TextContentLambda(@JvmField val text: String?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RichTextScope
        when (kind) {
            else -> (@Composable { scope.Markdown(text.orEmpty()) } as (Composer, Int) -> Unit)(p2 as Composer, 0)
        }
        return Unit
    }
}
