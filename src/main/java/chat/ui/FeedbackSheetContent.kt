/*
 * Shows the reason list until typing turns true, then shows a text field in its place. Both
 * handlers are FeedbackCallback instances sharing the same typing state, kind 0 for a picked
 * reason and kind 1 for submitted text. The sheet changes mode only through them.
 */
package chat.ui

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chat.card.ChatFeedback
import chat.card.TextFeedback
import model.HarmfulFeedback
import model.IncorrectFeedback
import model.OutdatedFeedback
import model.UnhelpfulFeedback

/**
 * The negative-feedback sheet: the reasons an answer was bad; picking "something else" asks for the
 * user's own words, which go out as a [TextFeedback] (FeedbackCallback kinds 0 and 1).
 */
@Composable
fun FeedbackSheetContent(onFeedback: (ChatFeedback) -> Unit) {
    val typing = remember { mutableStateOf(false) }
    if (!typing.value) {
        // It is keyed on onFeedback, so a new onFeedback rebuilds the handler instead of keeping
        // the old one.
        val pick = remember(onFeedback) { FeedbackCallback(onFeedback, typing, 0) }
        ActionList(
            Modifier.fillMaxWidth(),
            listOf(OutdatedFeedback, UnhelpfulFeedback, IncorrectFeedback, HarmfulFeedback, TextFeedback()),
            { pick(it) },
        ) { Text(stringResource(R.string.feedback_prompt_msg), Modifier.padding(16.dp)) }
    } else {
        val submit = remember(onFeedback) { FeedbackCallback(onFeedback, typing, 1) }
        // This is remembered inside the typing branch only, so leaving typing mode forgets the
        // text and coming back starts empty.
        val text = remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextField(text.value, { text.value = it }, Modifier.fillMaxWidth())
            // The text goes out as typed, and an empty string is sent too.
            Button({ submit(text.value) }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.feedback_send)) }
        }
    }
}
