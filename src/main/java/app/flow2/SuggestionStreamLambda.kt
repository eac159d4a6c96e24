package app.flow2

import app.searchsuggestions.QueryLengthRange
import app.searchsuggestions.SearchSuggestion
import app.searchsuggestions.SuggestionMapper
import app.searchsuggestions.SuggestionsFetcher
import pellevo.AcceptedSuggestionType
import pellevo.StreamSuggestionsRequest
import pellevo.SuggestionServiceClient
import pellevo.SuggestionType
import result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transform

/**
 * Suspend lambda with two modes: mode 0 samples an upstream flow into a collector,
 * mode 1 streams search suggestions for a query into a collector.
 */
class SuggestionStreamLambda private constructor(
    private val mode: Int,
    private val lengthRange: QueryLengthRange?,
    private val repository: SuggestionsFetcher?,
    private val target: Any?,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Mode 0 keeps the upstream flow in target for sample to read.
     */
    constructor(upstream: Flow<Any?>) : this(0, null, null, upstream)

    /**
     * Mode 1 keeps resultRange in target, where the running list's step reads it, while
     * lengthRange gates the query.
     */
    constructor(
        lengthRange: QueryLengthRange,
        repository: SuggestionsFetcher,
        resultRange: QueryLengthRange,
    ) : this(1, lengthRange, repository, resultRange)

    /**
     * Argument types depend on mode, and wrong types fail the casts below with ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> sample(first as CoroutineScope, second as FlowCollector<Any?>)
            else -> streamSuggestions(first as FlowCollector<Any?>, second as String)
        }
    }

    /**
     * Mode 0 was kotlinx.coroutines.flow.sample's scoped block (produce, a fixed-period ticker,
     * select) inlined here; the ticker's period was not kept and nothing builds this mode. Call
     * Flow.sample(periodMillis) instead.
     */
    private suspend fun sample(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        throw UnsupportedOperationException("use kotlinx.coroutines.flow.sample")
    }

    private suspend fun streamSuggestions(downstream: FlowCollector<Any?>, query: String) {
        val emptyResults = emptyList<Any?>()
        val repository = repository as SuggestionsFetcher
        val suggestions: Flow<Any?>
        val range = lengthRange as QueryLengthRange
        val length = query.length
        // Both bounds are inclusive. With minQueryLength 2 and maxQueryLength 50, a one-character
        // query skips the service and emits an empty list.
        if (range.minQueryLength > length || length > range.maxQueryLength) {
            // Query length outside the allowed range: emit an empty result without calling the service.
            suggestions = flowOf(emptyResults)
        } else {
            val fetcher = repository.typeaheadRepo
            val service: SuggestionServiceClient = fetcher.grpcService.suggestionServiceClient()
            val request = StreamSuggestionsRequest(
                query,
                listOf(
                    AcceptedSuggestionType(SuggestionType.SUGGESTION_TYPE_QUICK_ANSWER, 1),
                    AcceptedSuggestionType(SuggestionType.SUGGESTION_TYPE_GROK_COMPLETION, 3),
                ),
            )
            // stream_suggestions: each streamed reply as a Success.
            val responses = flow<Any?> {
                coroutineScope {
                    val (requests, replies) = service.StreamSuggestions().executeIn(this)
                    requests.send(request)
                    requests.close()
                    for (reply in replies) emit(Success(reply))
                }
            }
            val mapped = responses.transform<Any?, Any?> { SuggestionMapper(this, repository, query, 3).emit(it) }
            val inner = mapped.filterIsInstance<Success<*>>()
            val outer = inner.map { it.value as SearchSuggestion }
            // The suggestions so far, at most maxNumberOfQueries of them.
            val resultRange = target as QueryLengthRange
            val transformed = outer.runningFold(emptyList<SearchSuggestion>()) { list, next -> (list + next).take(resultRange.maxNumberOfQueries) }
            // A failed stream leaves no suggestions from this source.
            suggestions = transformed.catch { emit(emptyList()) }
        }
        // Both branches end here, so downstream is fed the same way whether or not the service was
        // called.
        downstream.emitAll(suggestions)
    }
}
