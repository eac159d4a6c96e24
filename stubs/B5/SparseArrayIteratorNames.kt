// androidx.collection's SparseArrayCompat value iterator under its shrunk name (app.nav2.CameraCoordinator walks a
// graph's nodes with it); kind 1 iterates the values in key order.
package B5

class c0_2(@JvmField val kind: Int, private val array: androidx.collection.SparseArrayCompat<Any?>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size()

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return array.valueAt(index++)
    }
}
