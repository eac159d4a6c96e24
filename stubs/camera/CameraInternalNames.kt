// Stands in for CameraX's core camera pieces (CameraX is not served) that session.SessionState uses: a camera
// (released when replaced in the repository), a surface handed to it, and an output's configuration.
package camera

/** A camera the repository holds; [release] frees it. */
interface CameraInternal {
    fun release()
}

/** A surface whose Surface is provided later. */
open class DeferrableSurface

/** An output configuration: its surface, shared surfaces, mirror mode, group id and dynamic range. */
data class OutputConfig(
    val surface: DeferrableSurface,
    val sharedSurfaces: List<DeferrableSurface>,
    val mirrorMode: Int,
    val surfaceGroupId: Int,
    val dynamicRange: imaging.DynamicRange,
)
