package app.searchsuggestions

/** Parsed typeahead configuration containing query-length ranges for both search and stream-suggestion requests. */
data class ChatTypeaheadConfigs(
    val search: QueryLengthRange,
    val streamSuggestions: QueryLengthRange,
)
