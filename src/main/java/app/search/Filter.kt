package app.search

/** The search's filter as the filter button reads it (ActionLambda kind 13): whether [isApplied]. */
data class SearchFilterValue(val isApplied: Boolean = false)

/** The filter button's state: its [filter]. */
data class FilterState(val filter: SearchFilterValue = SearchFilterValue())

/** The filter the filter button sets on the search (ActionLambda kind 13). */
object SearchFilter
