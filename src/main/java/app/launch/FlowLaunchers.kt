package app.launch

import app.flow.collect
import app.flow.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Starts a flow's collection in a scope (app/flow/CollectIn.kt): into a collector, or handing each value to a suspend lambda. */
object FlowLaunchers {
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job = flow.collectIn(scope, collector)

    @Suppress("UNCHECKED_CAST")
    fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope, action: Function2<Any?, Any?, Any?>): Job =
        flow.collect(scope) { (action as suspend (T) -> Any?)(it) }
}
