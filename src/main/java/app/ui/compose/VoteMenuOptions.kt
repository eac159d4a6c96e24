package app.ui.compose

import ai.x.grok.R
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/*
 * The answer menu's options that app/ui/compose/StateUpdateAction.kt reads (through menu.*) beside those of
 * MessageMenuOptions.kt: a vote on the answer (a thumbs up, selected once given), its thumbs down, and closing the
 * menu.
 */

abstract class VoteOption(private val selected: Boolean) : MessageMenuOption {
    fun isSelected(): Boolean = selected
}

class ThumbsUpOption(selected: Boolean) : VoteOption(selected) {
    override val labelRes get() = R.string.message_action_like
}

data object ThumbsDownOption : MessageMenuOption {
    override val labelRes get() = R.string.message_action_dislike
}

data object DismissOption : MessageMenuOption {
    override val labelRes get() = R.string.dialog_dismiss
}

/** Job.invokeOnCompletion, as StateUpdateAction kind 3 calls it. */
fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
