package C8

/** A merged lazy-list key selector over (index, item) (LazyItemsContent's column, kind 20); guess: an item's key is its index. */
class o_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = index
}
