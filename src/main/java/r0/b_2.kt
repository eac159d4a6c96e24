package r0

import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over a callback, switching on kind: 2 is a menu tile's click (the tile's onClick). */
class b_2(@JvmField val kind: Int, @JvmField val callback: Any?) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as Function0<Unit>).invoke()
        }
    }
}
