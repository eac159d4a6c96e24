// Stand-in for CameraX's Edge.setListener (androidx.camera, not served for the JVM): a node's handler registered on
// an output's edge.
package registration

import capture.ImageEdge

object Registrations {
    @JvmStatic fun register(listener: Any?, edge: ImageEdge) {
        edge.listener = listener
    }
}
