package listkeys

/** Merged key lambdas of list items by index, switching on kind: 7 the item itself (a list of clickable items keys by
 *  its entries). */
class KeyLambda(@JvmField val kind: Int, @JvmField val onItemClick: Any?, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        else -> items[index]
    }
}

/** Merged content-type lambdas of list items by index, switching on kind: 8 every item of the list is of one type
 *  (null). */
class ContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        else -> null
    }
}
