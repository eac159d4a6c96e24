package collections

/** List helpers the feed's coroutines call (kotlin's collection functions under a shrunk name). */
object ListJoiner {
    /** The first of [list] that [within] holds, or null. */
    @JvmStatic
    fun findFirst(list: List<*>, within: List<*>): Any? = list.firstOrNull { it in within }

    /** The last of [list], or null when it is empty. */
    @JvmStatic
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
