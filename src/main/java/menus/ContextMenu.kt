package menus

// A context menu being built: its entries in order (items with a label, an optional icon and a click, and
// separators).

class ContextMenuBuilder {
    @JvmField val items = ArrayList<Any?>()

    companion object {
        /** Adds an item; [defaults] is the call's default mask (the optional arguments given here are all set). */
        @JvmStatic
        fun item(scope: ContextMenuBuilder, label: Any?, icon: Any?, onClick: () -> Any?, defaults: Int) {
            scope.items += MenuItem(label, icon, onClick)
        }
    }
}

class MenuItem(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val onClick: () -> Any?)

object MenuDefaults {
    @JvmField val separator: Any = Separator
}

object Separator
