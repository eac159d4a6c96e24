package lambdas

/** A merged callback; kind 25 (app/core/StateCollector's) is the empty frame callback: it only waits for the frame. */
class Callbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = Unit
}
