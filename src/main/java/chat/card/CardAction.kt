package chat.card

/** What a card asks the screen to do, such as opening the share sheet. */
interface CardAction
