package detailcallbacks

/** An attachment's event ([kind] 10): handed on to [onEvent] with the item it belongs to. */
@Suppress("UNCHECKED_CAST")
class AttachmentEventCallback(val kind: Int, val onEvent: Function2<*, *, *>, val item: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (onEvent as (Any?, Any?) -> Any?)(item, p2)
}
