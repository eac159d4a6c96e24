// Stand-in for CameraX's CameraAccessExceptionCompat (CameraX is not served): a camera the platform refused to reach.
package androidx.camera.camera2.internal.compat

class CameraAccessExceptionCompat(val reason: Int, message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(cause: android.hardware.camera2.CameraAccessException) : this(cause.reason, cause.message, cause)
}
