package app.places.map

/** A lazy list's content type by index (SettingsLambda's task list, kind 16): the item's class, so rows of one kind share their layouts. */
class IndexedItem(val kind: Int, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = items[(index as Number).toInt()]?.javaClass?.name
}
