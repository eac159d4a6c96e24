package z3

/** A text context menu as it is built (DispatchingCallback kind 9): its items in order, a() adds a separator. */
class a_2 {
    @JvmField val items = mutableListOf<Any?>()

    fun a() { items.add(Separator) }

    /** A separator between items. */
    object Separator
}
