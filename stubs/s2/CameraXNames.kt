// Stands in for CameraX's camera2 surface-combination pieces (not served) under the shrunk names
// app.state.DispatchingLambda kind 25 uses: a camera's characteristics, read key by key.
package s2

import android.hardware.camera2.CameraCharacteristics

/** CameraCharacteristicsCompat: [a] reads one key, from the cache once read. */
class CharacteristicsCompat(private val characteristics: CameraCharacteristics?) {
    private val cache = HashMap<CameraCharacteristics.Key<*>, Any?>()

    fun a(key: CameraCharacteristics.Key<*>): Any? = synchronized(cache) {
        cache.getOrPut(key) { characteristics?.get(key) }
    }
    /** get(key): [a] typed by the key. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: CameraCharacteristics.Key<T>): T? = a(key) as T?
}

/** SupportedSurfaceCombination: [m] its camera's characteristics. */
class a0_2(@JvmField val m: CharacteristicsCompat)

/** The surface-combination constants; [a] the stream-use-case feature's minimum API level. */
object Z_2 {
    @JvmField val a: Int = 33
}
