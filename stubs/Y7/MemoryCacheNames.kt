// Coil's memory cache under the shrunk names app/messaging/MessagingHelper.kt uses: b_2 = MemoryCache.Key,
// c_2 = MemoryCache.Value (served, coil-core); k_2 = the weak memory cache's interface and j_2 its store of weakly
// held images (coil keeps both internal; nothing reads the store back): a get, h remove, i trim, m set.
package Y7

import coil3.Image

typealias b_2 = coil3.memory.MemoryCache.Key
typealias c_2 = coil3.memory.MemoryCache.Value

interface k_2 {
    fun a(key: b_2): c_2?
    fun h(key: b_2): Boolean
    fun i(value: Long)
    fun m(key: b_2, value: Image, map: MutableMap<*, *>, time: Long)
    fun getSize(): Long
    fun clear()
}

class j_2 {
    /** Nothing reads a weakly held image back, so none is kept. */
    fun b(key: b_2, value: Image, extras: MutableMap<*, *>, size: Long) {}
}
