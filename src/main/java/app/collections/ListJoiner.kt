package app.collections

/** List helpers the personality screen calls. */
object ListJoiner {
    /** The list's first element, or [default] when it is empty. */
    @JvmStatic
    fun <T> first(list: List<T>, default: T): T = if (list.isEmpty()) default else list[0]
}
