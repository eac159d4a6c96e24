package panels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A panel's state as app/ui2's restart lambda (SwitchLambdaA case 2) hands it to its renderer; no member is read. */
class PanelState

/** Draws a panel: a plain Material 3 surface. */
class PanelRenderer {
    @Composable
    fun render(state: PanelState) {
        Surface(Modifier.fillMaxWidth().heightIn(min = 48.dp), shape = MaterialTheme.shapes.medium, tonalElevation = 2.dp) {}
    }
}

object PanelComposables {
    /** Material 3's ProvideTextStyle: [content] drawn in [style]. */
    @JvmStatic
    @Composable
    fun applyStyle(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)
}
