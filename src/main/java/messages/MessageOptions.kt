package messages

/** How a message's text is drawn (ComposableDispatcher kind 0): on one line or whole. */
class MessageOptions(val singleLine: Boolean)
