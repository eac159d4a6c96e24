/*
 * Draws a modal's content in a Column, and only while its state is visible. The given composer is
 * passed to inComposer, and the content runs inside it.
 */
package app.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A modal (app.compose3.ScreenContentLambda kind 13): its content while it shows. */
@Suppress("UNUSED_PARAMETER")
object ModalRenderer {
    /**
     * A null modifier falls back to the plain Modifier, and changed is not read.
     */
    @JvmStatic fun render(state: ModalState, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        // When the modal is not visible, nothing is emitted, and the content lambda is never
        // invoked.
        if (state.visible) Column(modifier ?: Modifier) { content.invoke(currentComposer, 0) }
    }
}
