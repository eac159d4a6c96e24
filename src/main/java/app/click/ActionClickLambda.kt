package app.click

import chat.card.ChatTurn
import chat.card.CopyMessage
import chat.card.FeedbackClicked
import chat.card.RegenerateMessageAction
import chat.card.ShareConversation
import chat.ui.CopyAction
import chat.ui.DislikeAction
import chat.ui.LikeAction
import chat.ui.MenuAction
import chat.ui.RegenerateAction
import chat.ui.ShareAction
import conversation.ConversationId
import model.PositiveFeedback
import model.UnhelpfulFeedback

/**
 * A tap on an answer's action button (app.places.map.ActionHandlerLambda case 9): hands [callback] the chat's event for
 * [action] on [turn] (a share names the conversation [conversationId]); a like or dislike already chosen is taken back.
 * Guess: a dislike from the row carries UnhelpfulFeedback (the row has no reasons sheet of its own).
 */
class ActionClickLambda(
    val action: MenuAction,
    val turn: ChatTurn,
    val conversationId: String?,
    val callback: rf.c_2,
) : () -> Unit {
    override fun invoke() {
        val event = when (action) {
            CopyAction -> CopyMessage(turn)
            RegenerateAction -> RegenerateMessageAction(turn)
            ShareAction -> ShareConversation(turn, conversationId?.let(::ConversationId))
            is LikeAction -> FeedbackClicked(turn, if (action.selected) null else PositiveFeedback)
            is DislikeAction -> FeedbackClicked(turn, if (action.selected) null else UnhelpfulFeedback)
            else -> return
        }
        callback(event)
    }
}
