package chat.card

/**
 * An action taken on one message of the conversation (regenerate, share, rate).
 */
interface MessageAction : ChatEvent
