/*
 * Draws a survey's title above one text line per item, each item shown by its data-class toString.
 */
package app.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A survey (app.compose3.ScreenContentLambda's last kind): its title over its questions. */
@Suppress("UNUSED_PARAMETER")
object SurveyRenderer {
    /**
     * A null modifier falls back to Modifier; the changed flags are not used.
     */
    @JvmStatic fun render(state: SurveyState, config: SurveyConfig, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        Column(modifier ?: Modifier) {
            Text(config.title, style = MaterialTheme.typography.titleMedium)
            state.items.forEach { Text(it.toString()) }
        }
    }
}
