package handlers

/** A job's completion handler; kind 2 (app/ui/compose/StateUpdateAction.kt kind 3): calls [target] once the job ends. */
class CallbackHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as () -> Any?).invoke()
    }
}
