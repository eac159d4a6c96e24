package channels

/** A data stream's incoming chunks (LiveKit's byte and text streams hand their readers a channel of chunks). */
typealias StreamChannel = kotlinx.coroutines.channels.Channel<Any?>
