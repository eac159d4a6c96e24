package selection

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A selected text's handle (ComposableSwitchLambda kind 5): the text selected. */
class SelectionHandle(val text: String)

/** The selection's container (ComposableSwitchLambda kind 5): the selected text; a tap hands it on. */
object SelectionContainer {
    @JvmStatic fun container(modifier: Modifier?, handle: SelectionHandle, onClick: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        Text(handle.text, (modifier ?: Modifier).clickable { onClick(handle.text) })
    }
}
