/*
 * Handles two kinds of feedback input, chosen by kind. A picked option is reported at once, unless
 * it is a TextFeedback, which instead sets the shared flag to true. Submitted text is reported as
 * a TextFeedback, and then the flag is set back to false.
 */
package chat.ui

import androidx.compose.runtime.MutableState
import chat.card.ChatFeedback
import chat.card.TextFeedback

class FeedbackCallback(
    val callback: (ChatFeedback) -> Unit,
    val state: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Unit {
    // kind 0: a feedback option was picked; otherwise the typed feedback text was submitted
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if value is not a ChatFeedback.
                val feedback = value as ChatFeedback
                if (feedback is TextFeedback) {
                    state.value = true
                } else {
                    callback.invoke(feedback)
                }
            }

            else -> {
                val text = value as String
                val textFeedback = TextFeedback(text)
                callback.invoke(textFeedback)
                state.value = false
            }
        }
    }
}
