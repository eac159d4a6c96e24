package markdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.compose.inComposer
import com.halilibo.richtext.ui.RichTextStyle

/** compose-richtext's scope (the stand-in in stubs/com/halilibo). */
typealias MarkdownScope = com.halilibo.richtext.ui.RichTextScope

/** A paragraph's style: the space between paragraphs. */
class ParagraphStyle(val spacing: TextUnit?)

/** The scope's rich-text style and its paragraph style (richtext's default paragraph spacing, 8 sp). */
object MarkdownStyles {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun current(scope: MarkdownScope, composer: Composer): RichTextStyle = scope.style

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun paragraph(style: RichTextStyle): ParagraphStyle = ParagraphStyle(8.sp)
}

/** A block of markdown text in the scope, drawn as text. */
object MarkdownTexts {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun TextBlock(scope: MarkdownScope, text: String, modifier: Modifier?, style: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
                             composer: Composer, changed: Int) = inComposer(composer) { Text(text, modifier ?: Modifier) }
}
