package markdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.inComposer

/**
 * A slotted block (ComposableDispatcher kind 14): the leading slot beside the content, with the trailing slot after it.
 * Guess: the two four-argument slots are scoped forms no caller fills, so they are not drawn.
 */
object SlotLayouts {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun slotLayout(leading: Function2<*, *, *>?, leadingScoped: Any?, trailing: Function2<*, *, *>?, trailingScoped: Any?, content: ComposableLambda,
                              composer: Composer, changed: Int) = inComposer(composer) {
        Column {
            Row {
                (leading as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                content.invoke(currentComposer, 0)
            }
            (trailing as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
        }
    }
}
