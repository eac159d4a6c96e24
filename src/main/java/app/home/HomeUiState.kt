package app.home

/**
 * The main screen's state as its content (app/ui/main/ContentLambda.kt case 5) reads it: an open dialog, and the
 * conversation's banner, shown while no dialog with content is open. Written from that reader: no file in the tree
 * produces one, so the main screen holds the empty state (no dialog, no banner).
 */
data class HomeUiState(val dialog: HomeDialog? = null, val conversation: HomeConversation = HomeConversation())

/** A dialog over the main screen; [content] null: nothing to show. */
data class HomeDialog(val content: Any? = null)

/** The conversation part of the main screen's state: its banner, if any. */
data class HomeConversation(val banner: HomeBanner? = null)

/** A banner over the conversation, showing [message]. */
data class HomeBanner(val message: String? = null)

/** What the main screen's status line offers (ContentLambda case 3's button, through HomeCallback kind 0): sign in. */
interface HomeActions {
    fun onSignIn()
}
