package cf

// kotlin.collections under the shrunk names the decompiled Kotlin callers use.

typealias q_2 = ArrayDeque<Any?>

/** EmptyList: x is its instance. */
object C_2 {
    @JvmField
    val x: List<Nothing> = emptyList()
}

/** ArraysKt, called statically. */
object r_2 {
    /** asList(). */
    @JvmStatic
    fun <T> b0(array: Array<out T>): List<T> = array.asList()

    /** toSet(). */
    @JvmStatic
    fun <T> L0(array: Array<out T>): Set<T> = array.toSet()

    /** filterNotNull(). */
    @JvmStatic
    fun <T : Any> t0(array: Array<out T?>): List<T> = array.filterNotNull()

    /** fill(element). */
    @JvmStatic
    fun <T> s0(array: Array<T>, element: T) = array.fill(element)
}
