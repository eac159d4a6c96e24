package ui.content

import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A feedback action drawn as a button (Button) or as a tappable label (Label); ActionLambda is their restart. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class FeedbackEvent {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    fun Button(label: String, modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(label) }
    }

    fun Label(label: String, modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        Text(label, (modifier ?: Modifier).clickable { onClick() })
    }
}
