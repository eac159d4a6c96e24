package responses

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.MutableState

/** A remembered loaded flag's setter, and the response's message and label texts. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ResponseChecks {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun setLoaded(state: MutableState<Boolean>, loaded: Boolean) {
        state.value = loaded
    }

    /** The text in bodyMedium. */
    @JvmStatic fun renderMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
    }

    /** The text in labelSmall. */
    @JvmStatic fun renderLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.labelSmall)
    }

    /** A response's card (SwitchedComposableLambda case 8, flags and composer first): title, body and footer. */
    @JvmStatic fun ResponseCard(changed: Int, composer: Composer, modifier: Modifier, title: String, body: String, footer: String) = draw(composer) {
        androidx.compose.material3.Card(modifier) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(body, style = MaterialTheme.typography.bodyMedium)
            Text(footer, style = MaterialTheme.typography.labelSmall)
        }
    }
}
