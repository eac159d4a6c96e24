// Stand-in for CameraX's image-capture pipeline (androidx.camera, not served for the JVM) under the name
// app/capture/ZoomCropController.java gives it: its capture node, primary and secondary outputs, and the last
// image and request that reached it.
package app.chat.compose

class WorkRequestBuilder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var captureNode: Any? = null
    @JvmField var primaryOutput: Any? = null
    @JvmField var secondaryOutput: Any? = null
    @JvmField var lastImage: Any? = null
    @JvmField var lastRequest: Any? = null
}
