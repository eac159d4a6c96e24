package A2

/** A merged Runnable under its shrunk name; kind 6 (DispatchRunnable 0: posted to a web view's queue) runs its event. */
class d_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (arg as () -> Any?).invoke()
    }
}
