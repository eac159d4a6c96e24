/*
 * Returns a size picked by kind: kinds 1 and 4 count null as 0, kind 0 adds one, and other kinds
 * need a non-null list.
 */
package unnamed

class ListSizeSupplier(val kind: Int, val list: List<*>?): () -> Int {

    override fun invoke(): Int {
        return when (kind) {
            0 -> list!!.size + 1
            1 -> list?.size ?: 0
            2 -> list!!.size
            3 -> list!!.size
            4 -> list?.size ?: 0
            5 -> list!!.size
            else -> list!![2] as Int
        }
    }
}
