package richtext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** Pages and headers the merged lambdas (BooleanComposableDispatcher, ComposableDispatcher) call, drawn plainly. */
object ComposeSupport {
    /** A chart page (BooleanComposableDispatcher kind 1): its title over its chart's source while [expanded]. */
    @JvmStatic fun ChartJsPage(title: String, source: String, expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (expanded) Text(source)
            }
        }
    /** Markdown text (ComposableDispatcher kind 6): the element's text. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun MarkdownText(element: markdown.MarkdownElement, source: Any?, slot: Any?, fallbackSlot: Any?, renderer: markdownrender.NodeRenderer?,
                                modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) { Text(element.text, modifier ?: Modifier) }

    /** A profile header (ComposableDispatcher kind 18): the name over the handle and the detail; a tap runs [onClick]. */
    @JvmStatic fun ProfileHeader(onClick: () -> Any?, name: String, handle: String, detail: String, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Column((modifier ?: Modifier).clickable { onClick() }) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                Text(handle)
                Text(detail)
            }
        }
}
