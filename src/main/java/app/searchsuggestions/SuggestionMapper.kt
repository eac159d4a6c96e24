/*
 * Converts each ChunkResult that passes through before forwarding it downstream, with kind
 * choosing the conversion. Kind 0 turns a successful string list into one suggestion per string.
 * Any other kind turns a streamed response into at most one suggestion. Failures pass through
 * untouched, and every prefix length is measured against query.
 */
package app.searchsuggestions

import app.maps.render.MapRenderHelpers
import kotlinx.coroutines.flow.FlowCollector
import result.ChunkResult
import result.Failure
import result.Success

class SuggestionMapper(
    val downstream: FlowCollector<Any?>,
    val source: SuggestionsFetcher,
    val query: String,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a ChunkResult throws ClassCastException here instead of being
        // forwarded.
        val chunk = value as ChunkResult<*>
        if (kind == 0) {
            // Maps a list of search strings to Bing suggestions.
            val mapped: ChunkResult<*> = when (chunk) {
                is Failure -> chunk
                is Success<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val strings = chunk.value as List<String>
                    // The list cast is unchecked, so a non-string element fails only here, when
                    // map hands it over as text.
                    Success(strings.map { text ->
                        SearchSuggestion(text, MapRenderHelpers.matchPrefixLength(text, query), QueryMode.BING)
                    })
                }
            }
            downstream.emit(mapped)
        } else {
            // Maps a streamed response to a quick answer, or else a Grok completion.
            val mapped: ChunkResult<*>? = when (chunk) {
                is Failure -> chunk
                is Success<*> -> {
                    val response = chunk.value as StreamSuggestionsResponse
                    val quickAnswer = response.quick_answer
                    var result: SearchSuggestion? = null
                    if (quickAnswer != null) {
                        val quickAnswerText = quickAnswer.text
                        if (quickAnswerText != null) {
                            result = SearchSuggestion(quickAnswerText, MapRenderHelpers.matchPrefixLength(quickAnswerText, query), QueryMode.QUICK_ANSWER)
                        }
                    }
                    // A quick answer whose text is null counts as absent, so the Grok completion
                    // is tried instead.
                    if (result == null) {
                        val grokSuggestion = response.grok_completion
                        if (grokSuggestion != null) {
                            val grokText = grokSuggestion.text
                            if (grokText != null) {
                                result = SearchSuggestion(grokText, MapRenderHelpers.matchPrefixLength(grokText, query), QueryMode.GROK)
                            }
                        }
                    }
                    // When neither part carries text, the when yields null and nothing is emitted
                    // for this chunk, so such chunks are dropped.
                    if (result != null) Success(result) else null
                }
            }
            if (mapped != null) {
                downstream.emit(mapped)
            }
        }
    }
}

private typealias StreamSuggestionsResponse = pellevo.StreamSuggestionsResponse

