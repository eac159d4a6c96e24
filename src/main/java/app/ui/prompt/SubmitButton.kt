/*
 * Renders a Material icon button with a coloured circle inside. The circle is primary while
 * enabled and muted otherwise, and the button's accessibility label falls back to a fixed word.
 */
package app.ui.prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The prompt's send button ([label] its description, "send" when null); a plain circle stands for its arrow. */
@Composable
fun SubmitButton(label: String?, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    // The label is added onto the caller's modifier, so the caller's own modifiers still apply.
    IconButton(onClick = onClick, modifier = modifier.semantics { contentDescription = label ?: "send" }, enabled = enabled) {
        // The 28 dp circle is the button's only content.
        Box(Modifier.size(28.dp).background(if (enabled) AppTheme.colors.primary else AppTheme.colors.muted, CircleShape))
    }
}
