package app.navstack

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow ComposeHelpers.wrapWithRef makes: passes [upstream]'s values on, keeping the latest one in
 * [latest] (kind is the merged class's kind and is not used).
 */
class LatestValueFlow(private val upstream: Flow<Any?>, @JvmField val latest: Ref.ObjectRef<Any?>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            latest.element = value
            collector.emit(value)
        }
    }
}
