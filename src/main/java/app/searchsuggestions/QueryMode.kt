package app.searchsuggestions

/** Which kind of typeahead suggestion a query was sent from. */
enum class QueryMode { GROK, BING, QUICK_ANSWER }
