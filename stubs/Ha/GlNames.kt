// Stands in for CameraX's surface processors' GL set-up step (not served) under the shrunk name
// app/camera/CallbackDispatcher.kt uses: p sets up the processor's renderer and completes the completer (kind 1 the
// dual processor's, kind 2 the default one's), or fails it with what the set-up threw.
package Ha

class p(
    @JvmField val processor: P2.e_2,
    @JvmField val dynamicRange: A2.E_2,
    @JvmField val shaderOverrides: Map<*, *>,
    @JvmField val completer: i5.h_2,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        try {
            processor.initRenderer(dynamicRange, shaderOverrides)
            completer.b(null)
        } catch (e: RuntimeException) {
            completer.c(e)
        }
    }
}
