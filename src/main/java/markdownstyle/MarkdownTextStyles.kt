package markdownstyle

import androidx.compose.ui.text.TextLinkStyles
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** compose-richtext's RichTextStringStyle in its default-arguments form: its link styles (the others are the stand-in's). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun MarkdownTextStyles(boldStyle: Any?, linkStyle: TextLinkStyles?, mask: Int): RichTextStringStyle = RichTextStringStyle(linkStyle)
