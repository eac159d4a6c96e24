// Stands in for CameraX's dual-surface node callback (not served): an output surface that became ready goes to the
// node's processor (session.SessionState kind 6 holds it in first); a failure is logged.
package callbacks

class OutputReadyCallback(@JvmField val node: session.SessionState, @JvmField val edge: processing.SurfaceEdge) : futures.FutureCallback {
    override fun onSuccess(value: Any?) {
        (node.first as processing.ProcessorBinding).onOutputSurface(value as processing.SurfaceOutput)
    }

    override fun onFailure(error: Throwable) {
        android.util.Log.w("DualSurfaceProcessorNode", "Failed to get an output surface", error)
    }
}
