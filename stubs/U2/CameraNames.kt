// Stands in for CameraX's camera2 internals (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package U2

/** A merged Runnable; kind 22 updates the control's session configuration and completes its completer. */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        (b as i5.h_2).b(null)
    }
}
