package A2

/** A merged Runnable under its shrunk name; kind 6 (DispatchRunnable 0: posted to a web view's queue) shows the web view
 *  (ActionLambda kind 1 made it transparent) and runs its event. */
class d_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (target as android.view.View).alpha = 1f
        (arg as () -> Any?).invoke()
    }
}
