package conversation

import chat.card.Router

/** The conversation the user has open, shared by the chat, the model picker and voice. */
class ActiveConversationState : Router
