package o6

/** A merged lazy-list key selector over (index, item) (LazyItemsContent's last row, kind 5); guess: an item's key is its index. */
class l_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = index
}
