// Stand-in for CameraX's per-camera feature settings (not served for the JVM); DEFAULT is shared by all cameras.
package camerafeatures

open class CameraFeatures {
    companion object {
        @JvmField
        val DEFAULT = CameraFeatures()
    }
}
