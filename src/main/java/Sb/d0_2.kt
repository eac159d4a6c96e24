package Sb

import app.history.ListItem

/** A merged key selector (kind 26: a history row's key, its conversation id's key; anything else is its own key). */
class d0_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        26 -> (item as? ListItem)?.historyItem?.a?.b_3 ?: item
        else -> item
    }
}
