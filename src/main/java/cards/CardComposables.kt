package cards

import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object CardComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A card that runs its action when tapped. */
    @JvmStatic fun ActionCard(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Card(onClick = { action() }, modifier = modifier ?: Modifier) {}
    }

    /** A tappable card. */
    @JvmStatic fun ClickableCard(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Card(onClick = { action() }, modifier = modifier ?: Modifier) {}
    }

    /** The text in titleMedium. */
    @JvmStatic fun CardTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.titleMedium)
    }
}
