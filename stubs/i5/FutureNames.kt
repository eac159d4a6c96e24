// Stands in for androidx.concurrent's CallbackToFutureAdapter (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package i5

/** Completer: [b] sets the result once. */
class h_2 {
    @Volatile var result: Any? = null
    @Volatile var isDone = false

    fun b(value: Any?): Boolean = synchronized(this) {
        if (isDone) false else { result = value; isDone = true; true }
    }
}

/** Resolver: attaches the completer, returns a tag. */
interface i_2 { fun e(completer: h_2): Any? }

/** The future a completer resolves (AbstractResolvableFuture), with its waiter and listener nodes: the types
 *  r8/FeedbackEvent's atomic helper (compare-and-set of a future's value, waiters and listeners) is declared over. */
abstract class g_2

/** A thread waiting on a future. */
class f_2

/** A listener of a future. */
class c_2
