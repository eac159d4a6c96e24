package app.cards

/** A card's subject as an inline mention shows it: its title and its avatar image's URL, if it has one. */
class CardModel(val title: String, val avatar: String?)
