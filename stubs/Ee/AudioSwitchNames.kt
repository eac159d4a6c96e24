// Stands in for LiveKit's audio switch handler (not served) under the shrunk names app/compose/dispatch/BranchingLambda2.kt
// uses: k_2 = AudioSwitchHandler, f_2 = the step posted at the front of its handler's queue when it stops.
package Ee

typealias k_2 = io.livekit.android.audio.AudioSwitchHandler

/** Kind 1: stops [handler]'s audio switch. */
class f_2(@JvmField val handler: k_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        handler.stop()
    }
}
