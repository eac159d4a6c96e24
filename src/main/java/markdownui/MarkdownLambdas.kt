/*
 * Wraps ComposeSupport's markdown rendering calls in lambdas that take the composer as an
 * argument. MarkdownRestartLambda captures one node and renders either the whole node or only its
 * children. MarkdownContentLambda receives its node when called and renders that node's children.
 * Both hand on the same captured state: scope, renderers, options, animation state and
 * highlighter.
 */
package markdownui

import app.compose.support.ComposeSupport
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.string.MarkdownAnimationState
import com.halilibo.richtext.ui.string.RichTextRenderOptions
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of the markdown renderer, switching on kind: 0, 1, 2 a node's content
 *  (markdownNodeContent), 3 a node's children (markdownChildren). */
class MarkdownRestartLambda(
    @JvmField val scope: RichTextScope,
    @JvmField val node: AstNode?,
    @JvmField val customRenderer: Function4<AstNode, Any?, T3.o_2, Int, Any?>?,
    @JvmField val childRenderer: Function4<AstNode, Any?, T3.o_2, Int, Any?>?,
    @JvmField val options: RichTextRenderOptions,
    @JvmField val animationState: MarkdownAnimationState,
    @JvmField val highlighter: H2.d_2?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The untyped composer argument is cast to T3.o_2 before being handed on.
        val composer = p1 as T3.o_2
        // The changed value comes from the captured changedFlags with bit 0 set (flags 4 become
        // 5), passed through T3.A_2.F, not from p2.
        val changed = T3.A_2.F(changedFlags or 1)
        // Kind 3 renders only the node's children; kinds 0, 1, 2 and any other value render the
        // node's content.
        when (kind) {
            3 -> ComposeSupport.markdownChildren(scope, node, customRenderer, childRenderer, options, animationState,
                highlighter, composer, changed)
            else -> ComposeSupport.markdownNodeContent(scope, node, customRenderer, childRenderer, options,
                animationState, highlighter, composer, changed)
        }
        return Unit
    }
}

/** The content a node's renderer draws inside it (node, composer, changed): the node's children, for every kind
 *  (0 a custom renderer's, 1 a highlighted custom node's, 2 a library node's). */
class MarkdownContentLambda(
    @JvmField val scope: RichTextScope,
    @JvmField val customRenderer: Function4<AstNode, Any?, T3.o_2, Int, Any?>?,
    @JvmField val childRenderer: Function4<AstNode, Any?, T3.o_2, Int, Any?>?,
    @JvmField val options: RichTextRenderOptions,
    @JvmField val animationState: MarkdownAnimationState,
    @JvmField val highlighter: H2.d_2?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is the node whose children are drawn, p2 the composer and p3 the caller's changed
        // bits.
        val composer = p2 as T3.o_2
        val changed = (p3 as Number).toInt()
        // Every kind takes the same branch. The caller's changed bits are shifted left three and
        // masked with 0x70: changed 6 gives 48, and changed 30 gives 240, masked to 112.
        when (kind) {
            else -> ComposeSupport.markdownChildren(scope, p1 as AstNode?, customRenderer, childRenderer, options,
                animationState, highlighter, composer, (changed shl 3) and 0x70)
        }
        return Unit
    }
}
