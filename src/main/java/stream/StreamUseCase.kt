package stream

import kotlinx.coroutines.flow.StateFlow

/** A message's streamed text as it arrives. */
class StreamUseCase(val text: StateFlow<String>)
