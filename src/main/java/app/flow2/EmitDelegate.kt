package app.flow2

import app.channels.ProducerCoroutine
import app.channels.ProducerScope
import app.flow2.internal.Symbols

// FlowCollector that sends every value to the producer's channel.
// With KIND_NULL_SURROGATE, null values are sent as the null surrogate.
class EmitDelegate(
    val owner: ProducerScope,
    val kind: Int,
) : FlowCollector<Any?> {

    companion object {
        const val KIND_NULL_SURROGATE = 0
        const val KIND_PLAIN = 1
    }

    override suspend fun emit(value: Any?) {
        if (kind == KIND_NULL_SURROGATE) {
            // Null becomes a marker for the channel; EmitPendingValue turns it back into null.
            val v = value ?: Symbols.NULL
            (owner as ProducerCoroutine).channel.send(v)
            return
        }

        (owner as ProducerCoroutine).channel.send(value)
    }
}
