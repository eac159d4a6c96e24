// Stands in for CameraX's Logger (not served): debug lines under a tag, to Android's log.
package logging

object CameraLog {
    @JvmStatic fun debug(tag: String, message: String) { android.util.Log.d(tag, message) }
}
