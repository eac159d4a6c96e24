package app.page

import app.binding.StateBinding
import app.session.HostState
import kotlinx.coroutines.flow.MutableStateFlow

// A page's host and content as DispatchingLambda kind 22 makes them.

/** A page's state: its id. Guess. */
data class PageState(val id: String)

/** A host's store: its state as a flow. */
class HostStore(initial: HostState = HostState()) {
    val state = MutableStateFlow(initial)
}

/** What shows pages; its store holds whether it is shown. */
class PageHost(val store: HostStore = HostStore())

/** A page made for its host, with the host's state bound to it. */
data class PageContent(val host: PageHost, val state: PageState, val binding: StateBinding)
