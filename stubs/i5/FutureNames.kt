// Stands in for androidx.concurrent's CallbackToFutureAdapter (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package i5

/** Completer: [b] sets the result once. */
class h_2 {
    @Volatile var result: Any? = null
    @Volatile var isDone = false

    fun b(value: Any?): Boolean = synchronized(this) {
        if (isDone) false else { result = value; isDone = true; true }
    }

    /** The failure it was completed with, if any. */
    @Volatile var failure: Throwable? = null

    /** setException: completes with [error] once. */
    fun c(error: Throwable): Boolean = synchronized(this) {
        if (isDone) false else { failure = error; isDone = true; true }
    }

    /** Listeners to run on [executor] if the future is cancelled. */
    val cancellationListeners = java.util.concurrent.CopyOnWriteArrayList<Pair<Runnable, java.util.concurrent.Executor>>()

    /** addCancellationListener. */
    fun a(listener: Runnable, executor: java.util.concurrent.Executor) {
        cancellationListeners += listener to executor
    }
}

/** Resolver: attaches the completer, returns a tag. */
interface i_2 { fun e(completer: h_2): Any? }

/** A listenable future (the camera's surface future). */
typealias k_2 = futures.ListenableFuture
/** The future a completer resolves (AbstractResolvableFuture), with its waiter and listener nodes: the types
 *  r8/FeedbackEvent's atomic helper (compare-and-set of a future's value, waiters and listeners) is declared over. */
abstract class g_2

/** A thread waiting on a future. */
class f_2

/** A listener of a future. */
class c_2
