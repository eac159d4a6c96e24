package Af

/** Merged one-argument predicates over a captured value; kind 21 (DispatchRunnable 18): whether a target is other than the new anchors. Guess: no file shows the kind's body. */
class o_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value != captured
}
