package chat.card

import android.content.Context
import app.bundle.CallbackBundle
import app.feedback.SatisfactionReporter
import com.arkivanov.decompose.ComponentContext

/**
 * The conversation page as the chat root's child factory builds it: its callbacks come slot by slot
 * ([ConversationCallbacks]' order), the rest from the chat's dependencies.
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
        callbacks.first as (navigation.Destination) -> Unit,
        callbacks.second as (String) -> Unit,
        callbacks.third as (String) -> Unit,
        callbacks.fourth as (navigation.PhotoViewerRoute) -> Unit,
        callbacks.fifth as (ChatTurn) -> Unit,
    ),
    viewModel as ChatViewModel,
    analytics as SatisfactionReporter,
    context as Context,
    overlayFactory as TooltipStore.Factory,
)
