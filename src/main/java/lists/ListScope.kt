package lists

// A lazy list's content being built, as ActionLambda's list kinds add to it: items with a key, a content type and
// their content (ListScopeImpl adds a run of items by index).

open class ListScope {
    @JvmField val entries = ArrayList<ListEntry>()

    companion object {
        /** Adds one item; [defaults] is the call's default mask (bit 2: no content type). */
        @JvmStatic
        fun item(scope: ListScope, key: Any?, content: Any?, defaults: Int) {
            scope.entries += ListEntry(key, null, content)
        }
    }
}

class ListScopeImpl : ListScope() {
    fun addItems(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, content: Any?) {
        for (index in 0 until count) entries += ListEntry(key?.invoke(index), contentType(index), content, index)
    }
}

/** One item: its key, content type, content, and its index in the run it was added with. */
class ListEntry(@JvmField val key: Any?, @JvmField val contentType: Any?, @JvmField val content: Any?, @JvmField val index: Int = 0)
