package markdownblocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer
import markdown.MarkdownElement
import prompts.PromptSummary

/** A markdown block (BooleanComposableDispatcher kind 0): the element's text; compact blocks keep to one line. */
object BlockRenderer {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun renderBlock(element: MarkdownElement, summary: PromptSummary?, modifier: Modifier?, compact: Boolean, composer: Composer, changed: Int) =
        inComposer(composer) { Text(element.text, modifier ?: Modifier, maxLines = if (compact) 1 else Int.MAX_VALUE) }
}
