package app.voice

import app.conversation.ConversationId

/**
 * What the chat's voice screen asks of the chat: a conversation the voice session creates opens in the chat, and
 * none starts a new chat.
 */
class VoiceCallbacks(
    val onStartNewChat: () -> Unit,
    val isTemporaryChat: () -> Boolean,
    val onConversationCreated: (ConversationId) -> Unit,
    val onOpenSettings: () -> Unit,
    val onClearInput: () -> Unit,
) : VoiceControllerNavigation {
    override fun onClose() = onClearInput()

    override fun onConversation(conversationId: ConversationId?) =
        conversationId?.let(onConversationCreated) ?: onStartNewChat()
}
