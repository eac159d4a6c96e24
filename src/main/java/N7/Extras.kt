package N7

import Q7.DecodeRequest
import coil3.Extras

/** coil's getExtra under its shrunk name: the request's value for [key], else the key's default. */
object s_2 {
    @JvmStatic
    fun <T> b(request: DecodeRequest, key: Extras.Key<T>): T = request.extras[key] ?: key.default
}
