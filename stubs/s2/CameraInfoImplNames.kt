// Stands in for CameraX's Camera2CameraInfoImpl (not served) under its shrunk name: [a] the camera id, [c] its
// Camera2CameraInfo, whose [Camera2CameraInfo.x] leads back to the impl (app.nav2.CameraCoordinator reads the id so).
package s2

class v_2(@JvmField val a: String) : G2.z_2 {
    @JvmField val c = Camera2CameraInfo(this)

    override fun e(): Any = this
}

/** Camera2CameraInfo: [x] the impl it wraps. */
class Camera2CameraInfo(@JvmField val x: Any)
