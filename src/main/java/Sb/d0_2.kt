package Sb

import app.history.ListItem

/** A merged key selector (kind 26: a history row's key, its conversation id's key; anything else is its own key); as a
 *  lazy list's (index, item) key (IndexedItemCallback kinds 8 and 10) it keys the item the same way. */
class d0_2(@JvmField val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = invoke(item)

    override fun invoke(item: Any?): Any? = when (kind) {
        26 -> (item as? ListItem)?.historyItem?.a?.b_3 ?: item
        else -> item
    }
}
