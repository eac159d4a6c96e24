// Stands in for CameraX's dual-output configuration (not served): the output configs of the primary and the
// secondary camera for one output.
package outconfig

/** One camera's side of an output: format, rotation, mirroring and crop. */
data class OutConfig(val format: Int, val rotationDegrees: Int, val mirroring: Boolean, val cropRect: android.graphics.Rect)

data class OutConfigPair(val primary: OutConfig, val secondary: OutConfig)
