package chat

/** The chat session a turn row belongs to (SwitchedComposableLambda case 1); no member is read. */
class ChatSession
