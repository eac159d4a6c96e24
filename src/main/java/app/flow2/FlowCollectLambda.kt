package app.flow2

import kotlinx.coroutines.channels.ProducerScope

/** Collects [upstream] into the producer scope it is invoked with. */
class FlowCollectLambda(
    private val upstream: UpstreamFlow,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Every value of upstream is sent through the scope given here.
        upstream.collect(ChannelForwardingCollector(scope, 0))
    }
}
