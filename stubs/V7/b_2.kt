// Stand-in for coil's interceptor result under its shrunk name (coil's Android artifact is not served): the image (a),
// whether it was sampled down (b), where it came from (c) and its disk-cache key (d).
package V7

class b_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: String?)
