package app.flowops

import app.tuples.ResultPair
import app.video.model.MainMedia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The step of a combine that makes one value of the latest values, in the order of the flows. */
class CombineTransform(val continuation: Any?, val factory: (Array<Any?>) -> Any?, val kind: Int)

/** Kind 3: the main media's selected item, each with the one before it (current, previous). */
class FlowTransform(val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = null
        upstream.collect { value ->
            val item = (value as MainMedia?)?.imageSource()
            collector.emit(ResultPair(item, previous))
            previous = item
        }
    }
}
