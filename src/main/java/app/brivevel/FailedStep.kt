package app.brivevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A merged mapping flow over the data controls' state (kind 0: its user settings). */
internal class FailedStep(private val upstream: Flow<BriveVel.State>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it.userSettings) }
}
