package app.state

/** A loaded value as a list screen shows it (LambdaDispatcher kind 3 reads the grid's items from [data]). */
data class DataState(val data: Any?)
