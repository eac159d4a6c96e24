package app.pager

/** A pager entry: the page it stands on. */
data class RuntimeConfig(val page: Int)
