package messages

/** A message's text (ComposableContentWrapper kind 22). */
class MessageModel(val text: String)
