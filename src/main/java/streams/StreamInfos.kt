package streams

/** An incoming data stream's header: its topic. */
abstract class StreamInfo(@JvmField val topic: String)

/** A byte stream's header. */
class ByteStreamInfo(topic: String) : StreamInfo(topic)

/** A text stream's header. */
class TextStreamInfo(topic: String) : StreamInfo(topic)
