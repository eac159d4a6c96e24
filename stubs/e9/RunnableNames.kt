// Stands in for a CameraX step (not served) under the shrunk name app/camera/CallbackDispatcher.kt uses: kind 3 is the
// surface processor's default failure step, which does nothing.
package e9

class a_2(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
