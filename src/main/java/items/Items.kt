package items

import attachment.ItemAttachment

/** An option an item offers, shown as a chip. */
data class ItemOption(val id: String, val label: String) {
    override fun toString() = label
}

/** An item's details: its primary and secondary entries and its attachment. */
data class ItemDetails(val primaryEntries: List<Any?>, val secondaryEntries: List<Any?>, val attachment: ItemAttachment?)

/** An item as its page holds it: its details once loaded. */
data class ItemState(val details: ItemDetails?)
