// Stand-in for Play services' ObjectWrapper under its shrunk name (Play services are not served): an object handed
// across the binder (a); c wraps a binder read from a reply.
package D9

class b_2(@JvmField val a: Any?) {
    companion object {
        @JvmStatic fun c(binder: android.os.IBinder?): b_2? = binder?.let(::b_2)
    }
}
