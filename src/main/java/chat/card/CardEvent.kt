package chat.card

/** What a card inside an answer reports, such as a link to open. */
interface CardEvent
