package toolbarmenu

/** The text toolbar's menu being built: its items; sync orders them by their order. */
class MenuBuilder {
    @JvmField val items = ArrayList<ToolbarEntry>()

    fun sync() = items.sortBy { it.order }
}

/** One toolbar item: the platform id, its title, its order and what a tap runs. */
class ToolbarEntry(@JvmField val id: Int, @JvmField val title: String, @JvmField val order: Int, @JvmField val onClick: () -> Any?)
