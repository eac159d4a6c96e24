package u0

/** A merged one-argument lambda over a lazy list's item (IndexedItemCallback kinds 14, 15, 18 and the last; the share
 *  links' key, app/nav2/ActionLambda); guess: an item is its own key. */
class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
