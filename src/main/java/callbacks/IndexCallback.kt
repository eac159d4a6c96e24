package callbacks

/** Told the index of a page or item chosen. */
fun interface IndexCallback {
    fun onIndex(index: Int)
}
