package app.flow2

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/** kotlinx.coroutines.flow.Flow under the name LocalImageCoroutine imports, untyped. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>

/** kotlinx's flow operators as LocalImageCoroutine calls them. */
object Flows {
    /** Each value only when it differs from the one before (distinctUntilChanged). */
    fun dedupe(flow: Flow): Flow = flow.distinctUntilChanged()

    suspend fun emitAll(flow: Flow, collector: FlowCollector) = collector.emitAll(flow)
}

/** A StateFlow read as a plain flow of its values. */
class StateFlowView(val state: StateFlow<Any?>, val kind: Int) : Flow by state

/** A collector that has failed: what reaches it rethrows its cause. */
class FailedStep(@JvmField val cause: Throwable) : FlowCollector {
    override suspend fun emit(value: Any?) = throw cause
}

/** The array factory of a combine that needs no array of its own. */
object EmptyArrayFactory : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null
}
