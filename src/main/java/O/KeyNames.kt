package O

/** A merged lazy-list key selector over (index, item) (IndexedItemCallback kind 7); guess: an item's key is its index. */
class g_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = index
}
