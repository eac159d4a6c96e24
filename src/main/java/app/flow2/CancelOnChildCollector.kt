package app.flow2

import app.channels.ChannelResult
import app.channels.ClosedChannelResult
import app.channels.ReceiveChannel
import app.flow2.internal.Symbols
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.ChildCancelledException

// Stores each received value; when the channel closes, rethrows its cause or cancels the ticker and marks the end.
class CancelOnChildCollector(
    private val lastValue: Ref.ObjectRef<Any?>,
    private val ticker: ReceiveChannel,
) : suspend (ChannelResult) -> Unit {

    override suspend fun invoke(result: ChannelResult) {
        val value = result.holder
        // A closed result is never stored, so lastValue holds only received values or DONE.
        val isClosed = value is ClosedChannelResult
        if (!isClosed) {
            lastValue.element = value
        }
        if (isClosed) {
            val cause = result.exceptionOrNull()
            if (cause != null) {
                throw cause
            }
            // A normal close cancels the ticker and leaves DONE as the end marker.
            val e = ChildCancelledException()
            ticker.cancel(e)
            lastValue.element = Symbols.DONE
        }
    }
}
