package cf

/** Kotlin's mutable-collection extensions under a shrunk name: m0 = removeAll(predicate) (DispatchRunnable 18). */
object z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun m0(list: MutableList<*>, predicate: (Any?) -> Any?): Boolean = (list as MutableList<Any?>).removeAll { predicate(it) == true }
}
