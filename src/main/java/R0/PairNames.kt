package R0

/** Two values read as a pair (ActionDispatcher kind 22): [O0] and [P0], each read through d(). */
class o_2(@JvmField val O0: Reader, @JvmField val P0: Reader) {
    fun interface Reader {
        fun d(): Any?
    }
}
