// Stands in for Ably's Log (not served): info and debug lines under a tag, to Android's log.
package logs

object Logger {
    @JvmStatic fun info(tag: String, message: String) { android.util.Log.i(tag, message) }
    @JvmStatic fun debug(tag: String, message: String) { android.util.Log.d(tag, message) }
}
