package D

/** items(list, key)'s key at an index: [selector] of the list's item there (kind 10). */
class h_2(@JvmField val kind: Int, @JvmField val selector: Any?, @JvmField val items: Any?) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any?)((items as List<Any?>)[index])!!
}

/** items(list)'s content type at an index: the default, null (kind 10). */
class i_2(@JvmField val kind: Int, @JvmField val items: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
