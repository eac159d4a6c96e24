// Stands in for CameraX camera2's readable config (not served) under the shrunk name app/camera/CallbackDispatcher.kt
// uses: M_2 wraps a config ([x]).
package i2

open class M_2(@JvmField val x: Any?)
