package app.state

/** A message's inline content as it is shown: which of its pieces are expanded. */
data class InlineContentState(val expanded: Set<String> = emptySet())
