package app.flow2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

// Handle for a suspended emitter stored in the shared flow's buffer. Disposing it
// clears its slot, unless the buffer has already moved past it or the slot holds
// something else.
class BufferSlotHandle(
    val flow: MutableSharedFlow,
    val index: Long,
    val value: Any?,
    val cont: CancellableContinuation,
) : DisposableHandle {

    override fun dispose() {
        val flow = this.flow
        synchronized(flow) {
            // Slots below head were already consumed, so there is nothing to clear.
            if (index >= flow.head()) {
                val buffer = flow.buffer!!
                // Index wraps by masking with size - 1: index 10 in a size-8 buffer maps to slot
                // 2.
                if (buffer[index.toInt() and (buffer.size - 1)] === this) {
                    Flows.setBufferAt(buffer, index, Flows.NO_VALUE)
                    flow.trim()
                }
            }
        }
    }
}
