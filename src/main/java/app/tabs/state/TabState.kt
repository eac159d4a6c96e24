package app.tabs.state

/** A tab row's state (app.compose3.ScreenContentLambda kind 20): its tabs' titles and the selected one. */
class TabState(val titles: List<String>, val selected: Int)
