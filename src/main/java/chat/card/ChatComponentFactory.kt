package chat.card

import android.content.Context
import app.bundle.CallbackBundle
import app.feedback.SatisfactionReporter
import com.arkivanov.decompose.ComponentContext

/**
 * The conversation page as the chat root's child factory builds it: its callbacks come from the slots by
 * what each slot's callback takes (the first a destination, the third the root's upgrade with its source,
 * the fourth the photos, the second a turn, the fifth a conversation id to load), the rest from the chat's dependencies.
 */
@Suppress("UNCHECKED_CAST")
fun ChatComponent(
    componentContext: ComponentContext,
    callbacks: CallbackBundle,
    viewModel: Any?,
    analytics: Any?,
    context: Any?,
    overlayFactory: Any?,
): ChatComponent = DefaultChatComponent(
    componentContext,
    ConversationCallbacks(
        context = callbacks.first as (navigation.Destination) -> Unit,
        intent = callbacks.third as (String) -> Unit,
        overlayCallback = { id -> (callbacks.fifth as (Any?) -> Unit)(conversation.ConversationId(id)) },
        openPhotos = callbacks.fourth as (navigation.PhotoViewerRoute) -> Unit,
        cache = callbacks.second as (ChatTurn) -> Unit,
    ),
    viewModel as ChatViewModel,
    analytics as SatisfactionReporter,
    context as Context,
    overlayFactory as TooltipStore.Factory,
)
