package app.conversation

/** A conversation's event (DispatchingLambda kind 16 hands it on): the chat's. */
typealias ConversationEvent = app.chat.ConversationEvent
