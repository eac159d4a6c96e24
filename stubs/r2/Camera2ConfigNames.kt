// Stands in for CameraX camera2's Camera2ImplConfig (not served) under the shrunk name app/camera/CallbackDispatcher.kt
// uses: a config over a request's options; [z0] the option naming the session's physical camera.
package r2

class a_2(config: app.camera.K_2) : i2.M_2(config) {
    companion object {
        @JvmField val z0: Any = "camera2.cameraCaptureSession.physicalCameraId"
    }
}
