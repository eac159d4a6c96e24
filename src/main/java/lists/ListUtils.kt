package lists

object ListUtils {
    /** A mutable copy of [items], in order. */
    @JvmStatic fun toMutableList(items: Collection<*>): MutableList<Any?> = ArrayList(items)
}
