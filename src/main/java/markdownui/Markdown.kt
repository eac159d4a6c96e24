package markdownui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle

/** compose-richtext's RichText as its decompiled callers call it with the composer: [children] in a rich-text scope of
 *  [style] (the stand-in draws no modifier). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Markdown {
    @JvmStatic fun content(modifier: Modifier?, style: RichTextStyle?, children: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            BasicRichText(style) { (children as (RichTextScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, 0)
}
