package chat.card

/** The chat screen's component under the name ReferenceDispatcher kind 7 casts to. */
typealias ChatComponent2 = ChatComponent
