package chat.prompt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import chat.card.ChatTurn
import chat.card.ResolvePromptContinuation

/** The composables of an answer's inline prompts, called with the composer as app/ui/compose/ContentLambda.kt calls them. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PromptContent {
    /**
     * An inline prompt: its text (else the inline content's [label]) in the accent colour, underlined; a tap hands
     * [onSend] the prompt's text. [turn] is the answer's turn (not read).
     */
    @JvmStatic
    fun InlinePrompt(prompt: ResolvePromptContinuation?, label: String?, turn: ChatTurn?, onSend: rf.c_2, composer: Composer, changed: Int) =
        (@Composable {
            val text = prompt?.prompt ?: label.orEmpty()
            Text(text, Modifier.clickable { onSend(text) }.padding(horizontal = 2.dp), color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline)
        } as (Composer, Int) -> Unit)(composer, 0)
}
