package app.args

/** What the home's secondary page starts with: its mode and a flag. */
class SecondaryArgs(val mode: Any, val flag: Boolean)
