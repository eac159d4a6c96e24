package chat.card

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.compose.MarkdownText
import chat.ui.ActionIconRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/** What the chat's bars blur: the message list is its source (the blur stand-in draws none). */
class BackdropState(val haze: HazeState = HazeState())

/** Marks the content that the bars over it blur; with the blur stand-in it draws as it is. */
fun Modifier.backdropSource(state: BackdropState): Modifier = this

/** How the conversation is shown: its id and title, the compact layout (no query chips), and whether the list follows new turns. */
data class ContentState(
    val chatId: String?,
    val title: String?,
    val compact: Boolean = false,
    val autoScroll: Boolean = true,
)

/** Where the rows of the message list send the actions taken on a message. */
typealias ChatCallbacks = (MessageAction) -> Unit

/**
 * The conversation's turns, drawn by the first commit's MessageListRenderer: each the user's message and the answer as it
 * streams in (MarkdownText) with its actions (ActionIconRow: copy, regenerate on the last, share, like, dislike with its
 * reasons sheet; the answer's menu), its tool steps and its citations.
 */
@Composable
internal fun ChatMessageList(
    listState: LazyListState,
    results: ImmutableList<ChatTurn>,
    query: String,
    state: ContentState,
    padding: PaddingValues,
    boxScope: BoxWithConstraintsScope,
    onEvent: ChatCallbacks,
    onItemClick: (ChatEvent) -> Unit,
    onCitationClick: (ChatTurn, CardAttachmentId) -> Unit,
    onFollowUpClick: (ChatTurn, ChipItem) -> Unit,
    suggestions: Set<ChipItem>,
    modifier: Modifier,
) {
    // One row a turn (app/util3/messageRow), each sending its actions to onEvent; the last scrolls above the follow-up chips.
    val direction = LocalLayoutDirection.current
    val bottom = padding.calculateBottomPadding() + if (suggestions.isEmpty()) 0.dp else 48.dp
    LazyColumn(modifier.fillMaxSize(), state = listState,
        contentPadding = PaddingValues(padding.calculateStartPadding(direction), padding.calculateTopPadding(), padding.calculateEndPadding(direction), bottom),
        content = MessageListRenderer(results, MessageState(), state.chatId, null, 0f, onEvent, { _, _ -> }, { _, _ -> }, null) { event ->
            // A citation's tap goes through onCitationClick; the rows' other events (a tool step opened, the answer's menu) to the chat.
            if (event is CitationClicked) onCitationClick(event.item, event.cardAttachmentId) else onItemClick(event as ChatEvent)
        })
}

/** The list's toolbar, shown while the list can scroll on: it takes the list to its last turn. */
@Composable
internal fun ActionsToolbarSlot(
    boxScope: BoxWithConstraintsScope,
    listState: LazyListState,
    chatId: String?,
    toolbarWillShow: Boolean,
    context: BackdropState,
    modifier: Modifier,
) {
    if (!toolbarWillShow) return
    val scope = rememberCoroutineScope()
    with(boxScope) {
        Text("↓", modifier.align(Alignment.BottomCenter).clickable {
            scope.launch { listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)) }
        }.padding(16.dp))
    }
}

/** The follow-up chips under the conversation, in a row that scrolls; a click hands the chip on. */
@Composable
internal fun FollowUpSuggestions(
    boxScope: BoxWithConstraintsScope,
    context: BackdropState,
    suggestions: Set<ChipItem>,
    onClick: (ChipItem) -> Unit,
    modifier: Modifier,
) {
    if (suggestions.isEmpty()) return
    with(boxScope) {
        Row(modifier.align(Alignment.BottomStart).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (chip in suggestions) {
                val label = chip.label ?: stringResource(if (chip.type == ChipType.THINK_HARDER) R.string.steer_think_harder else R.string.steer_quick_answer)
                Text(label, Modifier.clickable { onClick(chip) }.padding(16.dp, 12.dp), maxLines = 1)
            }
        }
    }
}

/** Follows the conversation to its last turn as turns are added, when [autoScroll] is on. */
@Composable
internal fun AutoScrollEffect(count: Int, listState: LazyListState, autoScroll: Boolean) {
    LaunchedEffect(count, autoScroll) {
        if (autoScroll && count > 0) listState.scrollToItem(count - 1)
    }
}

/** The conversation's id and title as the screen shows them; nothing in the tree reads them beyond the list. */
@Composable
internal fun ChatStateEffect(chatId: String?, title: String?) = Unit
