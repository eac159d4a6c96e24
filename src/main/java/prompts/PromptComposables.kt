package prompts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object PromptComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A prompt that runs its action when tapped. */
    @JvmStatic fun PromptWithAction(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Box((modifier ?: Modifier).clickable { action() })
    }
    /** A prompt (ComposableContentWrapper's last kind): its text. */
    @JvmStatic fun PromptContent(prompt: models.PromptModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        androidx.compose.material3.Text(prompt.prompt, modifier ?: Modifier)
    }
}
