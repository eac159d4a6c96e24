package geometry

/** An offset packed as two floats' bits (x high). */
class PackedOffset(@JvmField val packed: Long)

/** A size packed as two floats' bits (width high). */
class PackedSize(@JvmField val packed: Long)

/** A rectangle in pixels; center() packs its centre as two floats' bits (x high). */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun center(): Long {
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
