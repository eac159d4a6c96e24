package x3

/** A text context menu's item: its [key], [label], [icon] and [onClick]. */
class TextMenuItem(val key: Any?, val label: String, val icon: Any?, val onClick: () -> Unit)

/** The text context menu's builder functions: d adds an item. */
object B0_2 {
    @JvmStatic
    fun d(menu: z3.a_2, key: Any?, label: String, icon: Any?, onClick: () -> Unit) {
        menu.items.add(TextMenuItem(key, label, icon, onClick))
    }
}
