package streams

/** okio's Source (TaskDispatcher kind 20 buffers it). */
typealias DataStream = okio.Source
