package blocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.ui.compose.inComposer
import styles.BlockStyle

/** A text block (ComposableContentWrapper kind 2) in its style, cut to [maxLines] lines (none when 0). */
object BlockComposables {
    @JvmStatic fun BlockContent(block: ContentBlock, maxLines: Int, style: BlockStyle, composer: Composer, changed: Int) = inComposer(composer) {
        Text(block.text, fontSize = style.fontSize.sp, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }
}
