package app.session

/** The state of a page's or sheet's host (DispatchingLambda kinds 22 and 26 bind it): whether it is shown. Guess. */
data class HostState(val visible: Boolean = true)
