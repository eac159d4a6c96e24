package a3

/** androidx.collection's SparseArrayCompat (a navigation graph's nodes by id, app.nav2.CameraCoordinator). */
typealias c0_2 = androidx.collection.SparseArrayCompat<Any?>

/** SparseArrayCompat's accessors, called statically: b = get(key). */
object d0_2 {
    @JvmStatic
    fun b(array: androidx.collection.SparseArrayCompat<Any?>, key: Int): Any? = array.get(key)
}
