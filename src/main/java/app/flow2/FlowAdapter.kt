/*
 * Wraps one of two block shapes so it can be collected as a flow; the constructor used fixes kind,
 * which collect reads to decide how block is cast and run. A safe block gets a SafeCollector over
 * the caller's context, released in finally even when the block throws; a scoped block is bundled
 * with the downstream collector and started in a FlowCoroutine that resumes the caller's
 * continuation.
 */
package app.flow2

import app.flow2.internal.FlowCoroutine
import app.flow2.internal.SafeCollector
import app.flow2.internal.ScopedFlowBlock
import com.google.android.gms.internal.measurement.J1_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowAdapter : FlowCollectorAdapter {

    val kind: Int
    val block: Any

    constructor(block: suspend (Any?, FlowCollector<Any?>) -> Unit) {
        this.kind = KIND_SCOPED
        this.block = block
    }

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        this.kind = KIND_SAFE
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == KIND_SAFE) {
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                (block as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
            } finally {
                safeCollector.releaseIntercepted()
            }
        } else {
            val scopedBlock = ScopedFlowBlock(block as suspend (Any?, FlowCollector<Any?>) -> Unit, collector, null)
            // Runs the block in its own scope, returning only once all its children complete.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val coroutine = FlowCoroutine(continuation, continuation.context)
                val result = J1_2.B(coroutine, true, coroutine, scopedBlock)
                // COROUTINE_SUSPENDED suspends the caller until the coroutine resumes it; any
                // other result means it already finished, so Unit returns at once.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }

    companion object {
        internal const val KIND_SAFE: Int = 0
        internal const val KIND_SCOPED: Int = 1
    }
}
