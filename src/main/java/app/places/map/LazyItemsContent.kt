/*
 * Builds the body of a lazy layout: invoke receives the layout scope and registers items.size
 * entries in one call, with per-index callbacks built over the same items list. kind picks the
 * scope type, the key and content-type variants and the item renderer, while onItem is handed to
 * every renderer. Kinds 0, 2 and the else branch cast the scope to p3.j_2 and call r; kind 1 casts
 * it to q3.k_2 and calls s.
 */
package app.places.map
import p3.r
import q3.s

/**
 * Adds one lazy item per entry of [items] to a lazy row, column or grid scope.
 * [kind] selects which layout and item content is used.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemsContent(
    private val items: List<Any?>,
    private val kind: Int,
    private val onItem: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // LazyRow
                val scope = p0 as p3.u
                val keyOf = Ae.a_2(13)
                val list = items
                val size = list.size
                // The key lookup is an IndexedItemCallback of kind 0, so for index i it returns
                // keyOf applied to items[i].
                val key = IndexedItemCallback(0, keyOf, list)
                val contentType = ItemContentType(0, list)
                val content = ItemContent(list, 0, onItem)
                // Wraps content in b4.d_2 with a fixed integer and true; kind 2 and the else
                // branch pass the same integer.
                val itemContent = b4.d_2(802480018, content, true)
                (scope as p3.j_2).r(size, key, contentType, itemContent)
                return Unit
            }
            1 -> {
                // LazyVerticalGrid
                val scope = p0 as q3.k_2
                val list = items
                val size = list.size
                val contentType = ItemContentType(2, list)
                val content = ItemContent(list, 1, onItem)
                // Passes null for the two arguments between size and contentType, so no key lookup
                // is built for this layout.
                scope.s(size, null, null, contentType, b4.d_2(-1117249557, content, true))
                return Unit
            }
            2 -> {
                // LazyColumn
                val scope = p0 as p3.u
                val keyOf = C8.o_2(20)
                val list = items
                val size = list.size
                val key = IndexedItemCallback(2, keyOf, list)
                val contentType = ItemContentType(4, list)
                val content = ItemContent(list, 2, onItem)
                val itemContent = b4.d_2(2039820996, content, true)
                (scope as p3.j_2).r(size, key, contentType, itemContent)
                return Unit
            }
            else -> {
                // LazyRow
                val scope = p0 as p3.u
                val keyOf = o6.l_2(5)
                val list = items
                val size = list.size
                val key = IndexedItemCallback(13, keyOf, list)
                val contentType = ItemContentType(12, list)
                // Content comes from B.t_2, given the list twice and 3, instead of from
                // ItemContent.
                val content = B.t_2(list, list, onItem, 3)
                val itemContent = b4.d_2(2039820996, content, true)
                (scope as p3.j_2).r(size, key, contentType, itemContent)
                return Unit
            }
        }
    }
}
