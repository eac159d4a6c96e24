package app.chat.compose

/** Hands a socket's callbacks the connection they belong to ([kind] tells the owners apart). */
class ConnectionOwner(val kind: Int, val connection: Any)
