// Stands in for Guava's ListenableFuture helpers as CameraX uses them (not served), over CompletableFuture: a
// future with listeners, transformAsync, and the listener that hands a finished future's value to a callback.
package futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** A future that runs listeners on an executor once done. */
class ListenableFuture(@JvmField val future: CompletableFuture<Any?>) {
    fun addListener(listener: Runnable, executor: Executor) {
        future.whenComplete { _, _ -> executor.execute(listener) }
    }

    fun get(): Any? = future.get()
}

/** A future's outcome callback. */
interface FutureCallback {
    fun onSuccess(value: Any?)
    fun onFailure(error: Throwable)
}

/** An async step: a value to the future of the next. */
fun interface AsyncFunction {
    fun apply(input: Any?): CompletableFuture<Any?>
}

object Futures {
    /** The future of [function] applied (on [executor]) to [input]'s value. */
    @JvmStatic
    fun transformAsync(input: CompletableFuture<Any?>, function: AsyncFunction, executor: Executor): ListenableFuture =
        ListenableFuture(input.thenComposeAsync({ function.apply(it) }, executor))
}

/** Kind 0: hands [future]'s value to [callback], or its failure. */
class CallbackListener(@JvmField val kind: Int, @JvmField val future: ListenableFuture, @JvmField val callback: FutureCallback) : Runnable {
    override fun run() {
        val value = try {
            future.get()
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: Throwable) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
