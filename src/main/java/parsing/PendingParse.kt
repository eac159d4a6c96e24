package parsing

/** Where a parse stopped: the position and the text there, read when the message is built. */
class PendingParse(val position: Int, val snippet: () -> Any?)
