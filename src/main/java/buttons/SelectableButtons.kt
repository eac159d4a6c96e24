package buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A selectable button (BooleanComposableDispatcher kind 5): its content in a box that a tap selects. */
object SelectableButtons {
    @JvmStatic fun selectableButton(onClick: () -> Any?, selected: Boolean, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) =
        inComposer(composer) {
            Box((modifier ?: Modifier).selectable(selected) { onClick() }) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
}
