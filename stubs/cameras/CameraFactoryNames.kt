// Stands in for CameraX's CameraFactory (not served): the ids of the cameras it knows and the camera for an id.
package cameras

interface CameraFactory {
    fun getAvailableCameraIds(): Set<String>
    fun getCamera(cameraId: String): camera.CameraInternal
}
