package app.nav

/** A pages navigation's state as its child mapper reads it (DispatchingFunction kind 1): its pages. */
class PagesNavState(val pages: Any?)
