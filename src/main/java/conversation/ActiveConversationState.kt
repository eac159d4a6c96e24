package conversation

import chat.card.Router
import kotlinx.coroutines.flow.MutableStateFlow

/** The conversation the user has open, shared by the chat, the model picker and voice. */
class ActiveConversationState : Router {
    /** Its id, as the history marks it among its items; null while none is open. */
    val state = MutableStateFlow<String?>(null)
}
