// Stands in for CameraX's DynamicRange and a processed output's spec (not served): session.SessionState builds a
// spec for each of a dual-camera output's two inputs.
package imaging

/** A dynamic range: its encoding and bit depth. */
data class DynamicRange(val encoding: Int, val bitDepth: Int)

/** An output's spec: the input's resolution, the output format, the camera whose transform applies (or none), rotation and mirroring. */
data class SurfaceOutputSpec(
    val resolution: android.util.Size,
    val format: Int,
    val camera: camera.CameraInternal?,
    val rotationDegrees: Int,
    val mirroring: Boolean,
)
