// Stands in for Ably's realtime SDK (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package te

/** Log: [a] the level (2 verbose ... 6 error), [i] info and [c] error lines. */
object d_2 {
    @JvmField var a: Int = 5
    @JvmStatic fun i(tag: String, message: String) { if (a <= 4) android.util.Log.i(tag, message) }
    @JvmStatic fun c(tag: String, message: String) { if (a <= 6) android.util.Log.e(tag, message) }
}

/** The protocol serializer: [a] writes a message as text. */
object e_2 {
    @JvmField val a = Serializer()

    class Serializer {
        fun h(message: se.x_2): String = message.toString()
    }
}
