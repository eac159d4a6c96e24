package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel read as a flow. */
object ChannelFlows {
    @JvmStatic fun <T> fromChannel(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
