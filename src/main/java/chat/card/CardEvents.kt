package chat.card

// A card's fixed events that app.mediapicker.SelectorAction (id 18 and the rest) hands to its action.

/** The card's action is tapped. */
object CardActionClicked

/** The card is dismissed. */
object CardDismissed
