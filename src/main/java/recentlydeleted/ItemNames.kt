package recentlydeleted

// A recently deleted entry (ActionCallback kind 6): d0_2's item [d0_2.a], whose id [Item.a] is wrapped in x_2 and
// handed on.

class d0_2(@JvmField val a: Item) {
    class Item(@JvmField val a: String)
}

/** An entry's id as the callback takes it. */
data class x_2(@JvmField val id: String)

/** A lazy list's item mapper (SettingsLambda's task list keys, IndexedItemCallback's last kind): u0's. */
typealias StateMapper = u0.d_2

/** The confirmation asked before an entry's item is deleted (DispatchingLambda kind 27). */
data class ConfirmDeleteAction(val item: d0_2.Item)
