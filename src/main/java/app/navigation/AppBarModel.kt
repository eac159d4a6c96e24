package app.navigation

import icons.ImageIconResource

/** The main screen's app bar as its content (ContentLambda's last case, AppBarContent.actions) draws it: its actions, in order. */
class AppBarModel(val actions: List<AppBarAction>)

/** An app bar action: its [icon], [label] (the icon's description) and what a tap does. */
class AppBarAction(val icon: ImageIconResource, val label: String, val onClick: () -> Unit)
