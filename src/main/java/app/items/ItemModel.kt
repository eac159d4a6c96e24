package app.items

/** A list item (app.compose3.ScreenContentLambda kinds 9 and 10): its title. */
class ItemModel(val title: String)
