package app.searchsuggestions

import result.ChunkResult

/** One typeahead completion: the suggested query text. */
typealias SuggestionItem = String

/** Looks up typeahead completions for what the user has typed so far. */
interface SuggestionFetcher {
    suspend fun search(query: String): ChunkResult<List<SuggestionItem>>
}
