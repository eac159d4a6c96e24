package messages

/** The messages an attachment belongs to (SwitchedComposableLambda case 11); no member is read. */
class MessageList
