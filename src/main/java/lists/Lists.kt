package lists

/** Lists as the decompiled calls take them (TaskDispatcher kinds 2, 9). */
object Lists {
    /** The list from [from] on. */
    @JvmStatic
    fun sublist(from: Int, list: List<Any?>): List<Any?> = list.subList(from, list.size)

    @JvmStatic
    fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second
}
