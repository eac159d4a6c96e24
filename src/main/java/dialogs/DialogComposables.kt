package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object DialogComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A dialog's content area; a tap runs its action. */
    @JvmStatic fun DialogContent(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Box((modifier ?: Modifier).clickable { action() })
    }

    /** A dialog's action row; a tap runs its action. */
    @JvmStatic fun DialogActions(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { action() }) {}
    }

    /** A dialog's body; a tap runs its action. */
    @JvmStatic fun DialogBody(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Box((modifier ?: Modifier).clickable { action() })
    }

    /** The text in headlineSmall. */
    @JvmStatic fun DialogTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.headlineSmall)
    }
}
