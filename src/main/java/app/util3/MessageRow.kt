package app.util3

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.OnEditClicked
import app.chat.SearchScreenContract
import app.compose.MarkdownText
import app.compose.support.ComposeSupport
import app.places.map.ActionHandlerLambda
import app.ui.compose.ComposeLambda
import app.transition.AnimatedSharedScope
import chat.card.Agent
import chat.card.AnswerCard
import chat.card.ChatMessage
import chat.card.ChatTurn
import chat.card.CitationCard
import chat.card.ReasoningHeaderClicked
import chat.card.copyToClipboard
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
import chat.ui.ActionSheet
import chat.ui.MenuAction
import chat.ui.MessageContextMenu
import chat.ui.MoreAction
import com.halilibo.richtext.ui.BasicRichText
import chat.ui.LikeAction
import chat.ui.RegenerateAction
import chat.ui.ShareAction
import app.theme.AppTheme
import app.ui.image.MediaImage
import kotlin.math.roundToInt
import ui.layout.CallbackAdapter
import conversation.ConversationId
import kotlinx.collections.immutable.persistentListOf
import model.PositiveFeedback
import tabs.Tab
import steps.ToolCallItem
import steps.ToolKind

/** The chat's input (the chat page's SearchScreenContract), which a sent message's Edit puts the message back in. */
val LocalChatInput = staticCompositionLocalOf<SearchScreenContract?> { null }

/**
 * One turn of the message list (MessageListRenderer adds one a turn, keyed by its id): the user's message and the
 * answer as it streams in (MarkdownText) with its tool steps, cards, generated images and citations and its actions (ActionIconRow: copy,
 * regenerate on the [isLast] turn, share, like, dislike with its reasons sheet; beside it the answer's menu), each sent
 * to [onAction] or [onContent]; a failed answer shows its error. Guess: [selectedId] is the conversation's id (what a share names). The scope, option sets, corner radius, theme and the share and decision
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
    onContent: (Any?) -> Unit = {},
) {
    // A message the backend never echoed has no id yet: its place keys it.
    item(key = item.id.takeIf(String::isNotBlank)) { MessageRowContent(item, selectedId, isLast, showActions, onAction, onContent) }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun MessageRowContent(turn: ChatTurn, chatId: String?, isLast: Boolean, showActions: Boolean, onAction: (MessageAction) -> Unit, onContent: (Any?) -> Unit) {
    // Whether this answer is being rated down: its reasons sheet (ActionButton's) shows over the screen.
    val rating = remember { mutableStateOf(false) }
    // Whether the user's message shows its menu (MessageContextMenu). Guess: no file says what opens it; a long press on
    // the message does.
    val menu = remember { mutableStateOf(false) }
    val input = LocalChatInput.current
    val context = LocalContext.current
    Column(Modifier.padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        turn.userMessage?.let { user ->
            val toggle = { menu.value = !menu.value }
            Text(user.message, Modifier.pointerInput(Unit) { detectTapGestures(onLongPress = { toggle() }) }.semantics { onLongClick { toggle(); true } },
                fontWeight = FontWeight.Bold)
            // Edit puts the sent message back in the input as the one edited: the next Send edits it (SearchUpdateCoroutine).
            MessageContextMenu({ menu.value = false; input?.send(OnEditClicked(user)) }, { menu.value = false; context.copyToClipboard(user.message) },
                menu.value, user.id.isNotBlank())
        }
        turn.agent?.let { agent ->
            ToolSteps(turn, agent, onContent)
            MarkdownText(agent.text)
            agent.cards.forEach { AnswerCard(it) }
            GeneratedImages(agent, onContent)
            // Its citations (ComposeLambda kind 0): the page's title over its host; a tap goes to onCitationClick, naming the
            // turn by the id of the message handed with it.
            agent.cards.filterIsInstance<CitationCard>().forEach { card ->
                val page = agent.webSearchResults.firstOrNull { it.url == card.url }
                ComposeLambda(page?.title, card.url?.let { Uri.parse(it).host }, onContent, card.id.id, ChatMessage(turn.id, turn.content))
                    .invoke(LocalDensity.current, null, currentComposer, 0)
            }
            if (!showActions) return@let
            // The answer's actions, once it is whole (the answer's id has come) or has broken off.
            val visible = agent.responseId != null || turn.error != null
            Row {
                ActionIconRow(turn, { action ->
                    when (action) {
                        CopyAction -> onAction(CopyMessage(turn))
                        RegenerateAction -> onAction(RegenerateMessageAction(turn))
                        ShareAction -> onAction(ShareConversation(turn, chatId?.let(::ConversationId)))
                        is LikeAction -> onAction(FeedbackClicked(turn, if (action.selected) null else PositiveFeedback))
                        is DislikeAction -> if (action.selected) onAction(FeedbackClicked(turn, null)) else rating.value = true
                        else -> Unit
                    }
                }, chatId, isLast, visible)
                // The answer's menu (ActionHandlerLambda case 9): Copy, Regenerate or Share, Report; with sources Share, Sources, Report.
                ActionSheet(persistentListOf(MoreAction), visible, ActionHandlerLambda(turn, chatId, onContent, 9) as LazyListScope.(MenuAction) -> Unit, true)
            }
            if (rating.value) {
                ActionButton({ rating.value = false }) { feedback -> rating.value = false; onAction(FeedbackClicked(turn, feedback)) }
            }
        }
        turn.error?.let { Text(it.message, color = AppTheme.colors.textSecondary) }
    }
}

/**
 * The answer's generated images (ChatController's ImageGenerationData), each in its frame at the answer's aspect ratio:
 * the image (MediaImage), its progress while it is being made, "Moderated" on a moderated one. A tap opens the answer's
 * photos at it (MediaClicked, through CallbackAdapter kind 0). Guess: no file shows the frame; it is the plainest.
 */
@Composable
private fun GeneratedImages(agent: Agent, onContent: (Any?) -> Unit) {
    val media = agent.images.mapNotNull { it.media }
    agent.images.forEachIndexed { index, image ->
        Box(Modifier.fillMaxWidth().aspectRatio(agent.aspectRatio ?: 1f).clickable { CallbackAdapter(onContent, 0).invoke(media, agent.images.take(index).count { it.media != null }) },
            contentAlignment = Alignment.Center) {
            MediaImage(image.imageUrl, "Image ${index + 1}", Modifier.fillMaxSize(), ContentScale.Crop)
            if (image.isModerated) Text("Moderated", color = AppTheme.colors.textSecondary)
            else if (!image.isFinal) Text("${(image.coverage * 100).roundToInt()}%", color = AppTheme.colors.textSecondary)
        }
    }
}

/**
 * The answer's tool steps (the tool calls of ComposeSupport.buildThinkingTrace), each its row (FeedbackEvent's
 * toolUsageRow); a tap opens or closes them (ReasoningHeaderClicked), and an open one lists the pages its call found.
 * Guess: a call of another tool keeps no name in the trace, so it has no row.
 */
@Composable
private fun ToolSteps(turn: ChatTurn, agent: Agent, onContent: (Any?) -> Unit) {
    val calls = ComposeSupport.buildThinkingTrace(agent.steps)?.groups.orEmpty().flatMap { it.items.orEmpty() }.filterIsInstance<ToolCallItem>()
    for (call in calls) {
        val toolCall = when (call.kind) {
            ToolKind.WebSearch -> ac.i0_2(call.query.orEmpty())
            ToolKind.BrowsePage -> ac.d0_2("https://${call.host}")
            null -> continue
        }
        BasicRichText {
            with(r8.FeedbackEvent) { toolUsageRow(toolCall, Modifier.clickable { onContent(ReasoningHeaderClicked(turn)) }, turn.reasoningExpanded, currentComposer, 0) }
        }
        if (turn.reasoningExpanded) call.webSearchResults.forEach { Text(it.url, color = AppTheme.colors.textSecondary) }
    }
}
