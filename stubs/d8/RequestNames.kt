// Stand-in for coil's Android image request pieces under shrunk names (coil's Android artifact is not served):
// h_2 the request (its data, memory-cache key and extras), d_2 its builder (c the data, k the memory-cache key, a()
// builds), n_2 the decode options (a the context, b the size asked for, null for the drawable's own, c the scale, d
// the precision); the extras' keys (i_2, j_2) are in src/main/java/d8/DecodeKeys.kt.
package d8

import android.content.Context
import android.graphics.Bitmap
import N7.Key

class h_2(@JvmField val data: Any?, @JvmField val memoryCacheKey: Y7.b_2?, @JvmField val extras: Map<Key<*>, Any?> = emptyMap())

class d_2(@JvmField val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var k: Y7.b_2? = null
    @JvmField val extras = LinkedHashMap<Key<*>, Any?>()

    fun a(): h_2 = h_2(c, k, LinkedHashMap(extras))
}

class n_2(
    @JvmField val a: Context,
    @JvmField val b: android.util.Size?,
    @JvmField val c: Any?,
    @JvmField val d: e8.d_2,
    @JvmField val extras: Map<Key<*>, Any?> = emptyMap(),
)

