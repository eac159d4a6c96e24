// Stands in for Firebase's transport runtime (not served) under the shrunk names app/camera/CallbackDispatcher.kt
// uses: i_2 = TransportContext (its backend's name [a], its priority [c]), h_2 = EventInternal (its transport's name [a]).
package Y8

class i_2(@JvmField val a: String, @JvmField val c: Int)

class h_2(@JvmField val a: String, @JvmField val timestampMs: Long = System.currentTimeMillis())
