package navigation

/** What a pages component opens with: the ids of its pages and the one first selected. */
data class PageArgs(val pageIds: List<String>, val initialIndex: Int = 0)
