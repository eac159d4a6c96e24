package app.searchsuggestions

import app.query.SuggestionsQuery

/** What SuggestionsViewModel fetches for: the text being typed, as it changes. */
interface QueryHolder {
    val query: SuggestionsQuery
}

/** The view model's other parameters; it only keeps them. */
interface ParamsHolder
