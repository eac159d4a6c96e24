// Stands in for CameraX's CameraInfo (not served) under its shrunk name: e = getImplementation, the camera2 info
// behind it (app.nav2.CameraCoordinator finds a paired camera by it).
package G2

interface z_2 {
    fun e(): Any
}
