package markdown

import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** compose-richtext's RichTextStyle as its decompiled callers build it (the default-arguments form): only the string
 *  style (its links' styles) is read; the other styles are the stand-in's defaults. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun MarkdownConfig(paragraphSpacing: Any?, headingStyle: Any?, listStyle: Any?, blockQuoteGutter: Any?, codeBlockStyle: Any?,
                   stringStyle: RichTextStringStyle?, mask: Int): RichTextStyle = RichTextStyle(stringStyle)
