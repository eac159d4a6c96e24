package listcallbacks

/** A list's filter change ([kind] 7): handed on to [onEvent]. */
class ListCallback(val onEvent: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = onEvent(p1)
}
