package chat.card

import app.transition.AnimatedSharedScope
import app.util3.messageRow
import tabs.Tab

/** Adds one row per message to the lazy list; only the last row is flagged as last. */
internal class MessageListRenderer(
    val items: Hf.b_2<ChatTurn>,
    val messageState: MessageState,
    val selectedId: String?,
    val modifier: AnimatedSharedScope?,
    val cornerRadius: Float,
    val onAction: (MessageAction) -> Unit,
    val onShare: (Agent, Tab) -> Unit,
    val onDecision: (DecisionItem, Tab) -> Unit,
    val theme: Ff.f_2?,
    /** Where a row's citations, tool steps and answer menu send the chat's events (a citation through onCitationClick). */
    val onContent: (Any?) -> Unit,
) : (p3.u) -> Unit {
    override fun invoke(lazyColumn: p3.u) {
        // With three items only index 2 gets isLast true; an empty list adds no rows.
        items.forEachIndexed { index, item ->
            val isLast = index == items.lastIndex

            // Every row gets the same options, flags and callbacks; only the item and isLast vary
            // by position.
            lazyColumn.messageRow(
                item,
                selectedId,
                isLast,
                modifier,
                messageState.displayOptions,
                messageState.layoutOptions,
                messageState.menuOptions,
                messageState.extraOptions,
                true,
                cornerRadius = cornerRadius,
                onAction = onAction,
                onShare = onShare,
                onDecision = onDecision,
                theme = theme,
                isEnabled = messageState.isEnabled,
                onContent = onContent,
            )
        }
    }
}
