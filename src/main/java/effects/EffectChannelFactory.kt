package effects

import kotlinx.coroutines.channels.Channel

/** Creates a screen's one-shot effect channel; a full channel suspends its sender. */
class EffectChannelFactory(private val kind: Int) : () -> Channel<Any> {
    override fun invoke(): Channel<Any> = Channel(Channel.BUFFERED)
}
