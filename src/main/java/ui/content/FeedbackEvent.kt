package ui.content

import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
    /** The messages' area (ContentLambda case 0): a surface in the value's shape, outlined while [outlined]. */
    fun Messages(messages: messages.MessageList, modifier: Modifier?, outlined: Boolean, value: functions.ComposeActionValue, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        androidx.compose.material3.Surface(modifier ?: Modifier, shape = value.shape,
            border = if (outlined) androidx.compose.foundation.BorderStroke(1.dp, androidx.compose.ui.graphics.Color.Gray) else null) {}
    }
}
