package handlers

/** A merged one-argument handler lambda ([kind] 7: the session client's); it hands the value back. */
class IndexedHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
