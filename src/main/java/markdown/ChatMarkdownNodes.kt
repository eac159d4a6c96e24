package markdown

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.halilibo.richtext.markdown.node.AstFencedCodeBlock
import com.halilibo.richtext.markdown.node.AstIndentedCodeBlock
import com.halilibo.richtext.markdown.node.AstLink
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.markdown.node.AstText
import com.halilibo.richtext.markdown.node.childrenSeq
import model.MessageContent

/**
 * The chat's own drawing of a markdown block (app/chat/ui/MarkdownBlockRenderer): a code block as monospaced text that
 * scrolls sideways, padded when [padding], smaller when [compact]; true when drawn, false leaves the node to the
 * default renderer. Guess: no file shows which blocks the app draws itself, so only code blocks are.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderBlockNode(
    scope: MarkdownScope,
    node: AstNode,
    padding: Boolean,
    compact: Boolean,
    streaming: Boolean,
    content: MessageContent,
    onLinkClick: (String) -> Unit,
): Boolean {
    val code = when (val type = node.type) {
        is AstFencedCodeBlock -> type.literal
        is AstIndentedCodeBlock -> type.literal
        else -> return false
    }
    Text(
        code.trimEnd(),
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(if (padding) 12.dp else 0.dp),
        style = TextStyle(fontFamily = FontFamily.Monospace, fontSize = if (compact) 12.sp else 14.sp),
    )
    return true
}

/**
 * The chat's own inline node (app/chat/ui/MarkdownNodeRenderer): a link's text goes into [builder] as a link that hands
 * its destination to [onLinkClick]; any other node is left to [defaultContent].
 */
@Suppress("UNUSED_PARAMETER")
fun renderRichTextNode(
    content: MessageContent,
    onLinkClick: (String) -> Unit,
    node: AstNode,
    builder: AnnotatedString.Builder,
    defaultContent: () -> Unit,
): Any? {
    val link = node.type as? AstLink ?: return defaultContent()
    builder.withLink(LinkAnnotation.Clickable(link.destination) { onLinkClick(link.destination) }) {
        append(node.plainText())
    }
    return Unit
}

private fun AstNode.plainText(): String =
    (type as? AstText)?.literal ?: childrenSeq().joinToString("") { it.plainText() }
