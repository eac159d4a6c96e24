// Stands in for CameraX's surface-processing pieces (not served) that session.SessionState (the dual-camera
// processor node, kind 6) links: an edge between nodes, its settable surface, the processor it binds, and the step
// that makes an output surface once the edge's surface is ready.
package processing

import java.util.concurrent.CompletableFuture

/** A stream spec: its resolution. */
class StreamSpec(@JvmField val resolution: android.util.Size)

/** A surface provided later: [getSurfaceFuture] completes once one is set (nothing here sets one). */
class SettableSurface : camera.DeferrableSurface() {
    private val surface = CompletableFuture<Any?>()

    fun getSurfaceFuture(): CompletableFuture<Any?> = surface
}

/** An edge of the processing graph: its stream spec, whether the camera's transform applies, its surface and one consumer. */
class SurfaceEdge(@JvmField val streamSpec: StreamSpec, @JvmField val hasCameraTransform: Boolean) {
    @JvmField val settableSurface = SettableSurface()
    @JvmField var hasConsumer = false
    @JvmField var closed = false

    fun checkNotClosed() {
        check(!closed) { "Edge is already closed." }
    }
}

/** An output surface handed to the processor: the surface, its crop and the two inputs' specs. */
data class SurfaceOutput(
    val surface: Any?,
    val cropRect: android.graphics.Rect,
    val primarySpec: imaging.SurfaceOutputSpec,
    val secondarySpec: imaging.SurfaceOutputSpec,
)

/** The processor a node feeds: it takes each output surface once ready. */
class ProcessorBinding {
    val outputs = ArrayList<SurfaceOutput>()

    fun onOutputSurface(output: SurfaceOutput) {
        synchronized(outputs) { outputs.add(output) }
    }
}

/** Makes the output surface of [edge] once its [settableSurface]'s surface is ready. */
class OutputFutureFunction(
    @JvmField val edge: SurfaceEdge,
    @JvmField val settableSurface: SettableSurface,
    @JvmField val cropRect: android.graphics.Rect,
    @JvmField val primarySpec: imaging.SurfaceOutputSpec,
    @JvmField val secondarySpec: imaging.SurfaceOutputSpec,
) : futures.AsyncFunction {
    override fun apply(input: Any?): CompletableFuture<Any?> =
        CompletableFuture.completedFuture(SurfaceOutput(input, cropRect, primarySpec, secondarySpec))
}
