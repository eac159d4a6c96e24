package render

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer
import buttons.ButtonState

/** A button with its label (ui.content.ContentLambda case 2); while its state loads it shows progress and takes no tap. */
object ComposeRenderer {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun render(onClick: () -> Any?, state: ButtonState, label: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) {
            Button({ onClick() }, modifier ?: Modifier, enabled = enabled && !state.loading) {
                if (state.loading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(label)
            }
        }
}
