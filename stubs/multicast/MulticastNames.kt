// Stand-in for a library's flow multicaster (not served; session.SessionState kind 5): src is collected once, lazily,
// into a replaying shared flow that every downstream collector reads. ChannelState counts the subscribers; the first
// subscription starts the upstream collector.
package multicast

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class ChannelState(initial: Int) {
    val subscribers = AtomicInteger(initial)
}

/** On each subscription: counts it and starts the upstream job (a no-op once started). */
class SubscriptionHandler(@JvmField val state: session.SessionState, @JvmField val completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (state.first as ChannelState).subscribers.incrementAndGet()
        (state.fourth as Job).start()
    }
}

/** Collects src into the shared flow. */
class UpstreamCollector(@JvmField val src: Flow<Any?>, @JvmField val state: session.SessionState, @JvmField val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = state.second as MutableSharedFlow<Any?>
        src.collect { upstream.emit(it) }
    }
}

/** Emits what the shared flow (with its subscription hook) carries. */
class DownstreamEmitter(@JvmField val state: session.SessionState, @JvmField val completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(state.third as Flow<Any?>)
    }
}
