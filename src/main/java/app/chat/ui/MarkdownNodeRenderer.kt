/*
 * A four-argument function object that forwards a markdown node to renderRichTextNode, along with
 * the message content and the link handler held since construction.
 */
package app.chat.ui

import com.halilibo.richtext.markdown.node.AstNode as L_2
import bc.S_2
import app.providers.f_2
import markdown.renderRichTextNode
import model.MessageContent

internal class MarkdownNodeRenderer(
    private val content: MessageContent,
    private val onLinkClick: (String) -> Unit,
) : (S_2, L_2, f_2, () -> Unit) -> Any? {
    override fun invoke(
        scope: S_2,
        node: L_2,
        richTextStringBuilder: f_2,
        defaultContent: () -> Unit,
    ): Any? {
        // The scope argument is not passed on, and the result comes back unchanged.
        return renderRichTextNode(content, onLinkClick, node, richTextStringBuilder, defaultContent)
    }
}
