package app.session

/** A conversation's id under the name conversation/share's preview imports it by. */
typealias ConversationId = conversation.ConversationId
