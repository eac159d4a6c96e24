package reactive

/**
 * A callback and the trigger that runs it (app/defaults/DefaultProvider.kt default 9: the trigger
 * is made from the wrapper's own source once the wrapper is built).
 */
class CollectorWrapper(val source: (Any?) -> Any?) {
    var trigger: ReactiveTrigger? = null
}

/** Runs its source with the value it is fired with. */
class ReactiveTrigger(val source: (Any?) -> Any?) {
    fun fire(value: Any?): Any? = source(value)

    companion object {
        fun from(source: (Any?) -> Any?): ReactiveTrigger = ReactiveTrigger(source)
    }
}
