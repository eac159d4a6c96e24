package app.nav

/** Collection helpers (kotlin.collections' listOf and lastIndex) under the name the decompiled callers use. */
object Collections2 {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1
}
