package app.voice

import app.conversation.ConversationId

/** Where the voice screen goes: it closes, or opens the conversation (null: no conversation). */
interface VoiceControllerNavigation {
    fun onClose()

    fun onConversation(conversationId: ConversationId?)
}
