package app.state

/** Whether a connection is up and whether it is being made (DispatchingFunction kind 17's editor state). */
data class ConnectionState(val connected: Boolean, val connecting: Boolean)
