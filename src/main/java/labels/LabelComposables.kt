package labels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object LabelComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The text in labelMedium. */
    @JvmStatic fun Label(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
    }
    /** A label (ComposableContentWrapper kind 0): its text. */
    @JvmStatic fun LabelContent(label: app.ui.compose.LabelData, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        Text(label.text, modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
    }
}
