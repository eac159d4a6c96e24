package app.pages.state

/** A pager's state (app.compose3.ScreenContentLambda kind 23): its pages' titles and the current one. */
class PagesState(val titles: List<String>, val current: Int)
