package pointer

/** A pointer change: where it is (packed float bits, x high); consume marks it handled. */
class TouchChange(@JvmField val position: Long) {
    var isConsumed = false
        private set

    fun consume() { isConsumed = true }
}
