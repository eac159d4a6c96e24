package app.collections

/** Where content goes (DispatchingFunction kind 20). */
fun interface ConsumerSink {
    fun add(value: Any?)
}

/** The values a snapshot observer records for one scope (DispatchingFunction kind 23). */
class ValueSet {
    @JvmField val values = LinkedHashSet<Any?>()
}
