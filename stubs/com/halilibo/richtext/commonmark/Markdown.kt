// Stand-in for compose-richtext's CommonMark renderer (see com/halilibo/richtext/ui/RichText.kt):
// inline links [label](url) become link spans in the scope's link style; the rest is plain text in the content colour.
package com.halilibo.richtext.commonmark

import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import com.halilibo.richtext.ui.RichTextScope

private val link = Regex("""\[([^\]]*)]\(([^)\s]+)\)""")

@Composable
fun RichTextScope.Markdown(content: String) {
    val styles = style.stringStyle?.linkStyle
    BasicText(buildAnnotatedString {
        var last = 0
        for (match in link.findAll(content)) {
            append(content, last, match.range.first)
            withLink(LinkAnnotation.Url(match.groupValues[2], styles)) { append(match.groupValues[1]) }
            last = match.range.last + 1
        }
        append(content, last, content.length)
    }, style = TextStyle(color = LocalContentColor.current))
}
