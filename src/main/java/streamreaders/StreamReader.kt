package streamreaders

/** The reader a topic's handler receives for an incoming stream (TwoArgDispatcher cases 2 and 3). */
class StreamReader
