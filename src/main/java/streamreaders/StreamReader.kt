package streamreaders

import kotlinx.coroutines.flow.Flow
import streams.StreamInfo

/** The reader a topic's handler receives for an incoming stream (TwoArgDispatcher cases 2 and 3): its header and its chunks. */
class StreamReader(@JvmField val info: StreamInfo, @JvmField val flow: Flow<*>)
