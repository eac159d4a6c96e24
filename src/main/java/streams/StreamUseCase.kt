package streams

/** How a form streams (SwitchedComposableLambda case 6); no member is read. */
class StreamUseCase
