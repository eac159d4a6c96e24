package messages

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object MessageComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The text in bodyLarge. */
    @JvmStatic fun MessageText(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyLarge)
    }

    /** The text in bodySmall. */
    @JvmStatic fun MessageCaption(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodySmall)
    }
    /** A message (ComposableContentWrapper kind 22): its text. */
    @JvmStatic fun MessageContent(message: MessageModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        Text(message.text, modifier ?: Modifier)
    }
}
