package callbacks

/** A host's open-conversation slot: takes the conversation's id (ReferenceDispatcher kind 14). */
typealias ConversationCallback = (model.ConversationId) -> Unit
