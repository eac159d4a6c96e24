package datastore

// Delegates to the captured block and returns its result.
internal fun collectAction(block: ResultFlow): suspend () -> Any? = {
  block.invoke()
}
