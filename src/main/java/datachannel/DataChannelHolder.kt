package datachannel

import livekit.org.webrtc.DataChannel

/** A room's data channel, closed by ZeroArgDispatcher case 13. */
class DataChannelHolder(val dataChannel: DataChannel)
