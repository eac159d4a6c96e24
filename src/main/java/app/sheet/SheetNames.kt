package app.sheet

import app.binding.StateBinding
import app.page.HostStore

// A sheet's host and content as DispatchingLambda kind 26 makes them.

/** A sheet's state: its id. Guess. */
data class SheetState(val id: String)

/** What shows sheets; its store holds whether it is shown. */
class SheetHost(val store: HostStore = HostStore())

/** A sheet made for its host, with the host's state bound to it. */
data class SheetContent(val host: SheetHost, val state: SheetState, val binding: StateBinding)
