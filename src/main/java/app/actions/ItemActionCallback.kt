package app.actions

/** An action bound to a list item ([kind] 3: the library grid's card): hands the item to [action]. */
class ItemActionCallback(val kind: Int, val action: (Any?) -> Any?, val item: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = action(item)
}
