/*
 * Wraps renderBlockNode so that a markdown AstNode is rendered with settings captured at
 * construction.
 */
package app.chat.ui

import com.halilibo.richtext.markdown.node.AstNode as L_2
import androidx.compose.runtime.Composable
import bc.S_2
import markdown.renderBlockNode
import model.MessageContent

internal class MarkdownBlockRenderer(
    private val scope: S_2,
    private val padding: Boolean,
    private val compact: Boolean,
    private val content: MessageContent,
    private val onLinkClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        node: L_2,
        unusedContent: @Composable (Any?) -> Unit,
    ): Boolean {
        // The fifth argument is always false, and renderBlockNode's Boolean goes straight back to
        // the caller.
        return renderBlockNode(scope, node, padding, compact, false, content, onLinkClick)
    }
}
