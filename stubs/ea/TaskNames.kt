// Stands in for Play services' Tasks API (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package ea

/** Task: [i] whether it succeeded, [g] its result, [f] its failure. */
abstract class g_2 {
    abstract fun i(): Boolean
    abstract fun g(): Any?
    abstract fun f(): Exception?
}

/** A finished task. */
class p(private val result: Any?, private val exception: Exception?) : g_2() {
    override fun i(): Boolean = exception == null
    override fun g(): Any? = exception?.let { throw IllegalStateException(it) } ?: result
    override fun f(): Exception? = exception

    /** onSuccessTask: the task [next] makes from the result, or this failure (a finished task's steps run at once). */
    fun l(executor: java.util.concurrent.Executor, next: f_2): p = if (i()) next.k(result) else this

    /** continueWith: the result [next] makes from this task, as a finished task (its failure, if it throws). */
    fun k(executor: java.util.concurrent.Executor, next: a_2): p =
        try {
            p(next.f(this), null)
        } catch (e: Exception) {
            p(null, e)
        }
}

/** OnCompleteListener. */
interface c_2 { fun l(task: g_2) }

/** SuccessContinuation: the next task from a result. */
interface f_2 { fun k(result: Any?): p }
