/*
 * Lays out a chat screen in a box scope: the message list, then an actions toolbar and a follow-up
 * suggestion bar over it. One LazyListState is created here and shared by the list, the toolbar
 * and the auto-scroll effect, so all three see the same scroll position. The list carries
 * backdropSource(context), and the same context goes to both overlays. The caller's bottom padding
 * applies to both overlays, and the toolbar is raised further while the suggestion bar takes room.
 */
package chat.card

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@Composable
internal fun BoxWithConstraintsContent(
    boxScope: BoxWithConstraintsScope,
    context: BackdropState,
    results: ImmutableList<ChatTurn>,
    query: String,
    state: ContentState,
    padding: PaddingValues,
    onEvent: ChatCallbacks,
    onItemClick: (ChatEvent) -> Unit,
    onCitationClick: (ChatTurn, CardAttachmentId) -> Unit,
    onFollowUpClick: (ChatTurn, ChipItem) -> Unit,
    suggestions: ImmutableSet<ChipItem>,
) {
    val listState = rememberLazyListState()

    ChatMessageList(
        listState = listState,
        results = results,
        query = query,
        state = state,
        padding = padding,
        boxScope = boxScope,
        onEvent = onEvent,
        onItemClick = onItemClick,
        onCitationClick = onCitationClick,
        onFollowUpClick = onFollowUpClick,
        suggestions = suggestions,
        modifier = Modifier.backdropSource(context),
    )

    // derivedStateOf lets readers recompose only when canScrollForward flips, not on every scroll
    // frame, and remember keeps one instance across recompositions.
    val canScrollForward = remember {
        derivedStateOf { listState.canScrollForward }
    }

    // Leave room for the follow-up bar when it is shown
    val bottomBarSpace = if (!suggestions.isEmpty() && !state.compact) 48.dp else 0.dp
    val bottomPadding = padding.calculateBottomPadding()

    // Example: with a 16.dp bottom inset, a non-compact state and some suggestions, the toolbar
    // sits 64.dp up and the suggestions 16.dp up.
    ActionsToolbarSlot(
        boxScope = boxScope,
        listState = listState,
        chatId = state.chatId,
        toolbarWillShow = canScrollForward.value,
        context = context,
        modifier = Modifier.padding(bottom = bottomBarSpace + bottomPadding),
    )

    // Compact mode drops QUERY chips, and bottomBarSpace is already 0.dp there.
    val visibleSuggestions: Set<ChipItem> = if (state.compact) {
        suggestions.filter { it.type != ChipType.QUERY }.toSet()
    } else {
        suggestions
    }

    // Keyed on onItemClick, so the lambda passed as onClick is rebuilt only when that callback
    // changes.
    val onSuggestionClick = remember(onItemClick) {
        { followUp: ChipItem -> onItemClick(FollowUpSuggestionClicked(followUp)) }
    }

    FollowUpSuggestions(
        boxScope = boxScope,
        context = context,
        suggestions = visibleSuggestions,
        onClick = onSuggestionClick,
        modifier = Modifier.padding(bottom = bottomPadding),
    )

    AutoScrollEffect(results.size, listState, state.autoScroll)
    ChatStateEffect(state.chatId, state.title)
}
