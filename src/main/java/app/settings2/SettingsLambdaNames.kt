package app.settings2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.transition.AnimatedSharedScope
import app.util3.ViewUtils
import app.util3.messageRow
import chat.card.ChatTurn
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback a user writes on the settings page (SettingsLambda kind 0), sent as the page's analytics event.
 * Guess: the event is named "feedback" and carries the text as "message".
 */
class FeedbackSubmission(val viewModel: SettingsViewModel, val message: String, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reporter.trackEvent(null, "feedback", mapOf("message" to message), false)
    }
}

/** A lazy list's items from the merged lambdas' key and content-type callbacks (SettingsLambda's last kind). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, itemContent: ComposableLambda) =
    items(
        count,
        { index: Int -> key(index)!! },
        { index: Int -> contentType(index) },
        itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
    )

/**
 * One turn's row as the merged lambdas add it (SettingsLambda kind 1): app.util3's messageRow with the
 * conversation's id ([state]); the callbacks not handed in do nothing ([mask] marks the defaults).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ViewUtils.renderChatMessage(
    scope: LazyListScope, turn: ChatTurn, state: String?, isLast: Boolean, sharedScope: AnimatedSharedScope?,
    displayOptions: Boolean, layoutOptions: Boolean, menuOptions: Boolean, extraOptions: Boolean, showFollowUps: Boolean,
    showActions: Boolean, cornerRadius: Float, onAction: Any?, onShare: Any?, onDecision: Any?, theme: Any?,
    isEnabled: Boolean, mask: Int,
) = scope.messageRow(
    turn, state, isLast, sharedScope, displayOptions, layoutOptions, menuOptions, extraOptions, showActions, cornerRadius,
    (onAction ?: { _: Any? -> }) as (chat.card.MessageAction) -> Unit,
    (onShare ?: { _: Any?, _: Any? -> }) as (chat.card.Agent, tabs.Tab) -> Unit,
    (onDecision ?: { _: Any?, _: Any? -> }) as (chat.card.DecisionItem, tabs.Tab) -> Unit,
    theme as Ff.f_2?, isEnabled,
)
