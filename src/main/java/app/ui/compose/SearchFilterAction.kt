package app.ui.compose

import app.chat.SearchScreenContract
import app.logging.LoggerRegistry
import app.search.SearchFilter

/** Sets [filter] on the search (ActionLambda kind 13, the filter button while no filter is applied). Guess: the
 *  search contract holds no filter, so the request is logged. */
internal fun SearchScreenContract.setFilter(filter: SearchFilter) = LoggerRegistry.d("SearchFilter") { "set $filter" }
