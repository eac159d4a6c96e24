// Stand-in for coil's Android image pieces under shrunk names (coil's Android artifact is not served; the served JVM
// one draws Skia bitmaps): a_2 an image over an Android bitmap (a) and whether it may be shared, j_2 the event
// listener, and s_2 reading a request's or options' extra by its key (the key's default where none is set); p is
// Coil's Image (served: coil-core) under the name app/messaging/MessagingHelper.kt uses.
package N7

import android.graphics.Bitmap

class a_2(@JvmField val a: Bitmap, @JvmField val shareable: Boolean)

interface j_2

/** An extra's key with the value it reads while none is set (coil's own, served). */
typealias Key<T> = coil3.Extras.Key<T>

object s_2 {
    @JvmStatic fun a(request: d8.h_2, key: Key<*>): Any? = if (request.extras.containsKey(key)) request.extras[key] else key.default
    @JvmStatic fun b(options: d8.n_2, key: Key<*>): Any? = if (options.extras.containsKey(key)) options.extras[key] else key.default

    /** coil's getExtra: the decode request's value for [key], else the key's default. */
    @JvmStatic fun <T> b(request: Q7.DecodeRequest, key: coil3.Extras.Key<T>): T = request.extras[key] ?: key.default
}

typealias p = coil3.Image
