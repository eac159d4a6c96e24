/*
 * Submits the query from the owner's state after an access check, as either a new message or an
 * edit of an earlier one. The steps run in order: access check, optional navigation to the chat
 * screen, sending, then clearing the input fields. Editing cuts the conversation back to the turns
 * before the edited message and resends the text under that message's id.
 */
package app.chat

import app.feedback.AnalyticsEvent
import app.feedback.track
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class SearchUpdateCoroutine(
    private val owner: ChatComponent,
    private val request: SearchResultSet,
) {
    suspend fun run() {
        val hasAccess = owner.accessChecker.checkAccess()
        when (hasAccess) {
            // An unknown access result defers the request through navigation; this return and the
            // denied one both skip the reset at the end, so the query and attachments stay.
            null -> {
                owner.getEffectChannel().send(NavigateEffect(PendingSubmit(request)))
                return
            }
            false -> {
                owner.getEffectChannel().send(AccessDeniedEffect)
                return
            }
            true -> {}
        }
        val source = request.source
        // Only BACKDROP and DEEPLINK submissions navigate to the chat screen before sending.
        if (source == SubmitSource.BACKDROP || source == SubmitSource.DEEPLINK) {
            owner.navigation.navigate(StackTransform(ChatScreenConfig, 1), StackCallback(2))
        }
        val editedMessageId = owner.getStateHolder().value.editingMessageId
        val widgetState1 = owner.getStateHolder().value
        // The edit path needs both an editing id and a non-blank query, so a blank query while
        // editing is sent as a plain message.
        if (widgetState1.editingMessageId != null && !widgetState1.query.isBlank()) {
            if (editedMessageId != null) {
                val mChatController = owner.getChatController()
                val query = owner.getStateHolder().value.query
                val attachments = owner.getStateHolder().value.attachments
                val streamJob = mChatController.streamJob
                // The running stream is cancelled before the history is rewritten, so no reply is
                // still streaming while the history is cut.
                if (streamJob != null) {
                    streamJob.cancel(null)
                }
                val flow = mChatController.conversationState
                val itemsAfter = flow.value.messages
                // A linear scan finds the first turn whose user or assistant message has the
                // edited id, and the index ends as -1 when no turn matches.
                var indexOfTargetUserMessage = 0
                val indexed = itemsAfter.listIterator(0)
                while (true) {
                    if (!indexed.hasNext()) {
                        indexOfTargetUserMessage = -1
                        break
                    }
                    val next = indexed.next()
                    if (next.assistantMessage?.id == editedMessageId || next.userMessage.id == editedMessageId) {
                        break
                    }
                    indexOfTargetUserMessage++
                }
                // The turns run oldest first: with 5 turns and a match at index 1, take(1) keeps index 0, the
                // edited message's answer going after it. With no match all turns are kept.
                // Keep only the turns that come before the edited one.
                val messages = (if (indexOfTargetUserMessage < 0) itemsAfter else itemsAfter.take(indexOfTargetUserMessage)).toImmutableList()
                // The history is replaced and marked committed before the edited text is sent
                // under editedMessageId.
                flow.update {
                    it.copy(
                        messages = messages,
                        isCommitted = true,
                    )
                }
                mChatController.analytics.track(AnalyticsEvent.CHAT_MESSAGE_EDITED)
                mChatController.sendMessage(
                    query,
                    attachments,
                    editedMessageId,
                )
            } else {
                // Reached only when the two reads of editingMessageId disagree; the text is then
                // sent as a new message with loading set first.
                owner.setLoading(true)
                owner.getChatController().sendMessage(
                    owner.getStateHolder().value.query,
                    owner.getStateHolder().value.attachments,
                    enableWebSearch = owner.getStateHolder().value.enableWebSearch,
                    enableSocialSearch = owner.getStateHolder().value.enableSocialSearch,
                    enableAgentTools = owner.getStateHolder().value.enableAgentTools,
                )
            }
        } else {
            // Not editing, or a blank query: a plain send that carries the three search flags from
            // state.
            owner.getChatController().sendMessage(
                owner.getStateHolder().value.query,
                owner.getStateHolder().value.attachments,
                enableWebSearch = owner.getStateHolder().value.enableWebSearch,
                enableSocialSearch = owner.getStateHolder().value.enableSocialSearch,
                enableAgentTools = owner.getStateHolder().value.enableAgentTools,
            )
        }
        // Runs after any send: query, attachments and edit id are cleared, social search is turned
        // off and agent tools reset to null, while enableWebSearch keeps its value.
        owner.getStateHolder().update {
            it.copy(
                query = "",
                attachments = emptySet(),
                editingMessageId = null,
                enableSocialSearch = false,
                enableAgentTools = null,
            )
        }
    }
}
