package app.flowcombine

import app.flowops.CombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/** kotlinx's combine as LocalImageCoroutine calls it: the latest values of [flows], made one by the transform's factory. */
object Combiner {
    suspend fun combineInto(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: CombineTransform,
        flows: Array<out Flow<Any?>>,
    ) = collector.emitAll(combine(*flows) { values -> transform.factory(values) })
}
