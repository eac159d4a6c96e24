package app.ui.compose

/** What the actions here return once done: Unit. */
val Done: Unit = Unit
