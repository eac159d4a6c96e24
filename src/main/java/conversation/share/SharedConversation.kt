package conversation.share

import chat.card.ChatTurn
import conversation.ConversationId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import pellevo.GetShareLinkResponse

/** The shared-conversation dialog: its state ([Loading], [FieldFormatter] or [SuggestionsPair]) and what its buttons do. */
interface SharedConversation {
    val state: StateFlow<Any>

    /** One-off events for the UI, such as [CloneFailedEvent]. */
    fun events(): Channel<Any>

    fun onDismiss()

    fun onContinueClicked()

    fun onShareClicked()
}

/** What the dialog opens with: the share link's id and the text that sharing it again sends. */
data class SharedConversationArgs(val shareLinkId: String, val shareText: String)

/** The conversation is loading. */
data object Loading

/** The conversation loaded: its turns, and whether a clone to continue it is on its way. */
data class FieldFormatter(val conversationId: ConversationId, val turns: List<ChatTurn>, val isCloningConversation: Boolean)

/** The conversation could not be loaded. */
data object SuggestionsPair

/** Continuing the conversation failed: its clone was refused. */
data object CloneFailedEvent

/** A conversation's share link (its id and address). */
typealias ShareLink = GetShareLinkResponse
