package app.util3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.MarkdownText
import app.transition.AnimatedSharedScope
import chat.card.Agent
import chat.card.AnswerCard
import chat.card.ChatTurn
import chat.card.CopyMessage
import chat.card.DecisionItem
import chat.card.FeedbackClicked
import chat.card.MessageAction
import chat.card.RegenerateMessageAction
import chat.card.ShareConversation
import chat.ui.ActionIconRow
import chat.ui.CopyAction
import chat.ui.DislikeAction
import chat.ui.ActionButton
import chat.ui.LikeAction
import chat.ui.RegenerateAction
import chat.ui.ShareAction
import app.theme.AppTheme
import conversation.ConversationId
import model.PositiveFeedback
import tabs.Tab

/**
 * One turn of the message list (MessageListRenderer adds one a turn, keyed by its id): the user's message and the
 * answer as it streams in (MarkdownText) with its cards and its actions (ActionIconRow: copy, regenerate on the
 * [isLast] turn, share, like, dislike with its reasons sheet), each sent to [onAction]; a failed answer shows its
 * error. Guess: [selectedId] is the conversation's id (what a share names). The scope, option sets, corner radius, theme and the share and decision
 * callbacks are not read: no file shows an answer's tabs or decisions.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.messageRow(
    item: ChatTurn,
    selectedId: String?,
    isLast: Boolean,
    scope: AnimatedSharedScope?,
    displayOptions: Any?,
    layoutOptions: Any?,
    menuOptions: Any?,
    extraOptions: Any?,
    showActions: Boolean,
    cornerRadius: Float,
    onAction: (MessageAction) -> Unit,
    onShare: (Agent, Tab) -> Unit,
    onDecision: (DecisionItem, Tab) -> Unit,
    theme: Ff.f_2?,
    isEnabled: Boolean,
) {
    // A message the backend never echoed has no id yet: its place keys it.
    item(key = item.id.takeIf(String::isNotBlank)) { MessageRowContent(item, selectedId, isLast, showActions, onAction) }
}

@Composable
private fun MessageRowContent(turn: ChatTurn, chatId: String?, isLast: Boolean, showActions: Boolean, onAction: (MessageAction) -> Unit) {
    // Whether this answer is being rated down: its reasons sheet (ActionButton's) shows over the screen.
    val rating = remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        turn.userMessage?.let { Text(it.message, fontWeight = FontWeight.Bold) }
        turn.agent?.let { agent ->
            MarkdownText(agent.text)
            agent.cards.forEach { AnswerCard(it) }
            if (!showActions) return@let
            // The answer's actions, once it is whole (the answer's id has come) or has broken off.
            ActionIconRow(turn, { action ->
                when (action) {
                    CopyAction -> onAction(CopyMessage(turn))
                    RegenerateAction -> onAction(RegenerateMessageAction(turn))
                    ShareAction -> onAction(ShareConversation(turn, chatId?.let(::ConversationId)))
                    is LikeAction -> onAction(FeedbackClicked(turn, if (action.selected) null else PositiveFeedback))
                    is DislikeAction -> if (action.selected) onAction(FeedbackClicked(turn, null)) else rating.value = true
                    else -> Unit
                }
            }, chatId, isLast, agent.responseId != null || turn.error != null)
            if (rating.value) {
                ActionButton({ rating.value = false }) { feedback -> rating.value = false; onAction(FeedbackClicked(turn, feedback)) }
            }
        }
        turn.error?.let { Text(it.message, color = AppTheme.colors.textSecondary) }
    }
}
