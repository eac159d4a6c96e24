/*
 * Draws a markdown node as a single Text holding the element's text, run inside the caller's
 * composer through inComposer.
 */
package markdownui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.compose.inComposer
import markdown.MarkdownElement
import markdownrender.NodeRenderer
import markdownrender.RenderContext

/** A markdown node (ComposableDispatcher kind 7): the element's text. */
object ComposeUtils {
    /**
     * A static entry point, so callers pass the composer explicitly.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun markdownNode(element: MarkdownElement, source: Any?, slot: Any?, renderer: NodeRenderer?, context: RenderContext?, composer: Composer, changed: Int) =
        inComposer(composer) { Text(element.text) }
}
