package app.lists

/** A lazy layout's key by index: the item at the index handed to the key selector (app.places.map.IndexedItemCallback). */
typealias IndexedItemKey = app.places.map.IndexedItemCallback

/** A lazy layout's content type by index (LambdaDispatcher kinds 3, 13); guess: the items have no content type. */
class IndexedContentType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
