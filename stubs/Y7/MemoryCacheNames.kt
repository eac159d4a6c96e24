// Coil's memory cache under the shrunk names app/messaging/MessagingHelper.kt uses: b_2 = MemoryCache.Key,
// c_2 = MemoryCache.Value (served, coil-core); k_2 = the weak memory cache's interface and j_2 its store of weakly
// held images (coil keeps both internal): a get, h remove, i trim, m set.
package Y7

import coil3.Image
import java.lang.ref.WeakReference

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
    private class Entry(val image: WeakReference<Image>, val extras: Map<*, *>, val size: Long)

    private val entries = HashMap<b_2, Entry>()

    @Synchronized
    fun b(key: b_2, value: Image, extras: MutableMap<*, *>, size: Long) {
        entries[key] = Entry(WeakReference(value), extras.toMap(), size)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun a(key: b_2): c_2? {
        val entry = entries[key] ?: return null
        val image = entry.image.get() ?: return null.also { entries.remove(key) }
        return c_2(image, entry.extras as Map<String, Any>)
    }
}
