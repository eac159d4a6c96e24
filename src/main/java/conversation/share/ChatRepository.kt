package conversation.share

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A shared conversation that stays in one state (SharedTransitionPreviewContent's previews draw the
 * dialog over it): nothing loads, and its buttons do nothing.
 */
class ChatRepository(state: Any) : SharedConversation {
    override val state: StateFlow<Any> = MutableStateFlow(state)

    private val events = Channel<Any>(Channel.BUFFERED)

    override fun events(): Channel<Any> = events

    override fun onDismiss() = Unit

    override fun onContinueClicked() = Unit

    override fun onShareClicked() = Unit
}
