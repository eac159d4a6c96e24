package app.select

import app.ui.compose.CopyOption
import app.ui.compose.RegenerateOption
import app.ui.compose.ReportOption
import app.ui.compose.ShareOption
import app.ui.compose.SourcesOption
import chat.card.ChatTurn
import chat.card.CopyMessage
import chat.card.FeedbackClicked
import chat.card.ReasoningHeaderClicked
import chat.card.RegenerateMessageAction
import chat.card.ShareConversation
import model.HarmfulFeedback

/**
 * An option picked in an answer's menu (app.places.map.ActionHandlerLambda case 9, kind 2): hands [callback] the chat's
 * event for the option on [turn]. Guesses: the menu knows no conversation, so its share names none; a report is the
 * harmful feedback; no file shows what the sources option opens: it opens the answer's tool steps, which list the pages
 * they found (ReasoningHeaderClicked, while they are closed).
 */
class MenuSelectLambda(
    val kind: Int,
    val callback: rf.c_2,
    val turn: ChatTurn,
) : rf.c_2 {
    override fun invoke(option: Any?): Any? {
        val event = when (option) {
            CopyOption -> CopyMessage(turn)
            RegenerateOption -> RegenerateMessageAction(turn)
            ShareOption -> ShareConversation(turn, null)
            is ReportOption -> FeedbackClicked(turn, HarmfulFeedback)
            SourcesOption -> if (turn.reasoningExpanded) return Unit else ReasoningHeaderClicked(turn)
            else -> return Unit
        }
        callback(event)
        return Unit
    }
}
