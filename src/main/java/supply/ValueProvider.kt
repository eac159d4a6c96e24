package supply

/** Gives a value (TaskDispatcher kind 4). */
fun interface ValueProvider {
    fun get(): Any?
}
