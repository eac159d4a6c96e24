package app.flow2

import app.flow2.internal.FlowSymbols
import app.lambdas.RangeLambda
import app.mapping.QueryResultMapper
import app.operators.FlowOperator
import app.rpc.RpcStreams
import app.searchsuggestions.QueryLengthRange
import app.searchsuggestions.StreamCallLambda
import app.searchsuggestions.StreamErrorHandler
import app.searchsuggestions.SuggestionRepository
import app.transform.TransformingFlow
import com.google.android.gms.internal.measurement.D1_2
import pellevo.AcceptedSuggestionType
import pellevo.StreamSuggestionsRequest
import pellevo.SuggestionServiceClient
import pellevo.SuggestionType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

/**
 * Suspend lambda with two modes: mode 0 samples an [UpstreamFlow] into a collector,
 * mode 1 streams search suggestions for a query into a collector.
 */
class SuggestionStreamLambda private constructor(
    private val mode: Int,
    private val lengthRange: QueryLengthRange?,
    private val repository: SuggestionRepository?,
    private val target: Any?,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Mode 0 keeps the upstream flow in target for sample to read.
     */
    constructor(upstream: UpstreamFlow) : this(0, null, null, upstream)

    /**
     * Mode 1 keeps resultRange in target, where it is later handed to RangeLambda, while
     * lengthRange gates the query.
     */
    constructor(
        lengthRange: QueryLengthRange,
        repository: SuggestionRepository,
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
     * The loop ends only after a handler stores DONE in lastValue, because nothing else in this
     * method assigns it.
     */
    private suspend fun sample(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        val values = D1_2.n0(scope, -1, FlowCollectLambda(target as UpstreamFlow), 1)
        val lastValue = Ref.ObjectRef<Any?>()
        val ticker = D1_2.n0(scope, 0, TickerProducer(2, null), 1)
        // Each round waits for either a new value or a tick, until the last value becomes DONE.
        while (lastValue.element !== FlowSymbols.DONE) {
            select<Unit> {
                // onReceiveCatching lets a closed values channel be handled rather than throw.
                values.onReceiveCatching(ReceivedValueHandler(lastValue, ticker, null))
                ticker.onReceive(TickHandler(downstream, null, lastValue))
            }
        }
    }

    private suspend fun streamSuggestions(downstream: FlowCollector<Any?>, query: String) {
        val emptyResults = emptyList<Any?>()
        val repository = repository as SuggestionRepository
        val suggestions: Flow<Any?>
        val range = lengthRange as QueryLengthRange
        val length = query.length
        // Both bounds are inclusive. With minInclusive 2 and maxInclusive 50, a one-character
        // query skips the service and emits an empty list.
        if (range.minInclusive > length || length > range.maxInclusive) {
            // Query length outside the allowed range: emit an empty result without calling the service.
            suggestions = SingleValueFlow(0, emptyResults)
        } else {
            val fetcher = repository.fetcher
            val service: SuggestionServiceClient = fetcher.clients.suggestionService.value
            val request = StreamSuggestionsRequest(
                query,
                listOf(
                    AcceptedSuggestionType(SuggestionType.SUGGESTION_TYPE_QUICK_ANSWER, 1),
                    AcceptedSuggestionType(SuggestionType.SUGGESTION_TYPE_GROK_COMPLETION, 3),
                ),
            )
            val callLambda = StreamCallLambda(2, null)
            val metadata = fetcher.metadata
            val responses = RpcStreams.openStream(
                service,
                fetcher.callContext,
                fetcher.transport,
                metadata,
                "stream_suggestions",
                request,
                callLambda,
            )
            val mapped = QueryResultMapper(responses, repository, query, 3)
            val inner = FlowOperator(10, mapped)
            val outer = FlowOperator(11, inner)
            val rangeLambda = RangeLambda(target as QueryLengthRange, null, 1)
            val transformed = TransformingFlow(10, outer, rangeLambda)
            val errorHandler = StreamErrorHandler(2, null)
            suggestions = CatchingFlow(transformed, errorHandler)
        }
        // Both branches end here, so downstream is fed the same way whether or not the service was
        // called.
        FlowForwarding.forward(suggestions, downstream)
    }
}
