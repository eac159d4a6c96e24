// Stand-in for CameraX's Futures.nonCancellationPropagating (androidx.camera, not served for the JVM): a future
// listeners can be added to.
package futures

import java.util.concurrent.CompletableFuture

object FutureUtils {
    @JvmStatic fun wrap(future: CompletableFuture<Any?>): ListenableFuture = ListenableFuture(future)
}
