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

/** CollectionsKt, called statically. */
@Suppress("UNCHECKED_CAST")
object u {
    /** contains(element). */
    @JvmStatic
    fun v0(iterable: Iterable<Any?>, element: Any?): Boolean = iterable.contains(element)

    /** lastOrNull(). */
    @JvmStatic
    fun L0(list: List<Any?>): Any? = list.lastOrNull()

    /** first(). */
    @JvmStatic
    fun B0(list: List<Any?>): Any? = list.first()

    /** drop(n). */
    @JvmStatic
    fun x0(iterable: Iterable<Any?>, n: Int): List<Any?> = iterable.drop(n)

    /** plus(elements). */
    @JvmStatic
    fun O0(collection: Collection<Any?>, elements: Iterable<Any?>): List<Any?> = collection + elements

    /** maxOrNull() over comparable elements. */
    @JvmStatic
    fun M0(iterable: Iterable<Any?>): Any? = (iterable as Iterable<Comparable<Any>>).maxOrNull()

    /** random(random). */
    @JvmStatic
    fun Q0(collection: Collection<Any?>, random: kotlin.random.Random): Any? = collection.random(random)

    /** toList(). */
    @JvmStatic
    fun d1(iterable: Iterable<Any?>): List<Any?> = iterable.toList()
}
