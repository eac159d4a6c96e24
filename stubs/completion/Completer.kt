// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (not served for the JVM): completes or fails
// the future it was made for.
package completion

import java.util.concurrent.CompletableFuture

class Completer(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun complete(value: Any?): Boolean = future.complete(value)

    fun fail(error: Throwable): Boolean = future.completeExceptionally(error)
}
