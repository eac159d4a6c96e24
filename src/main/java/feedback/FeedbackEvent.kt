package feedback

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import messages.MessageList
import nav.NavTarget

/**
 * A feedback entry's composables (SwitchedComposableLambda cases 10 and 11 restart them): a caption and an
 * attachment, each tapped to act.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class FeedbackEvent {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The caption [text] in labelSmall; a tap runs [onClick]. */
    fun Caption(changed: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Any?) = draw(composer) {
        Text(text, modifier.clickable { onClick() }, style = MaterialTheme.typography.labelSmall)
    }

    /** The attachment's target by its title; a tap runs [onClick]. */
    fun Attachment(target: NavTarget, messages: MessageList, onClick: () -> Any?, composer: Composer, changed: Int) = draw(composer) {
        Text(target.title, Modifier.clickable { onClick() })
    }
}
