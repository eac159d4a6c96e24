package app.layout

/** A response style the user can pick (app.compose3.ScreenContentLambda kind 28): its label and whether it is picked. */
class StyleOption(val label: String, val selected: Boolean)
