package lists

/** A list's entries copied to a new ArrayList, in order. */
object ListFactory {
    @JvmStatic fun toArrayList(items: Array<out Any>): ArrayList<Any> = arrayListOf(*items)
}

/** A list's entries copied to a read-only list, in order. */
object ListJoiner {
    @JvmStatic fun toList(items: List<Any>): List<Any> = items.toList()
}
